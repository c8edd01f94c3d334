package app.weather.ui3;

import android.content.DialogInterface;

/**
 * Cancelling the city name dialog keeps the name the city has.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
