package net.fenvaro.android.xmlparser.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the maker's feedback library's screen, which can't be had: it opens and closes at
 * once. from says where the user came from (-1: the settings).
 */
public class FeedbackActivity extends Activity {
    public static final String EXTRA_FROM = "from";

    public static void intentToFeedback(Context context, int from) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
