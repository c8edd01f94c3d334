package promotion;

import android.app.Activity;

import net.fenvaro.android.xmlparser.widget.dialog.DialogClickListener;

/** Stands in for the maker's rate library's exit-dialog listener (not served): leaving finishes the activity. */
public class RateDialogListener implements DialogClickListener {
    private final Activity activity;

    public RateDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void finishActivity() {
        activity.finish();
    }
}
