package net.fenvaro.android.xmlparser.widget.dialog;

import androidx.fragment.app.FragmentManager;

/** Stands in for the maker's library's rate dialog (not served): nothing is shown. */
public final class RateDialog {
    private RateDialog() {
    }

    public static void show(FragmentManager fragmentManager, String email, String packageName) {
    }
}
