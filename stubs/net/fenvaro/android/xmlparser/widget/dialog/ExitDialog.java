package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Activity;

/** Stands in for the maker's library's exit dialog (not served): no dialog, the app is left at once. */
public final class ExitDialog {
    private ExitDialog() {
    }

    public static void show(Activity activity, String packageName, DialogClickListener listener) {
        listener.finishActivity();
    }
}
