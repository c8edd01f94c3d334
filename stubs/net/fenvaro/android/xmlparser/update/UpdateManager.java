package net.fenvaro.android.xmlparser.update;

import android.app.Activity;

/** Stands in for the maker's library's in-app update check (not served): no update is ever found. */
public class UpdateManager {
    public void checkForUpdate(Activity activity) {
    }

    public void checkInAppUpdate(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode) {
    }
}
