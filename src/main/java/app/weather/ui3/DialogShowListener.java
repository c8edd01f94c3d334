package app.weather.ui3;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Once the city name dialog is shown, a tap outside it no longer closes it; back still cancels.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        ((Dialog) dialog).setCanceledOnTouchOutside(false);
    }
}
