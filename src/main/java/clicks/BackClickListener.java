package clicks;

import android.app.Activity;
import android.view.View;

/**
 * The back buttons of the alarm (type 6), data source (7) and always-ready (12) screens: each
 * goes back as the system back key does. target is the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BackClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}
