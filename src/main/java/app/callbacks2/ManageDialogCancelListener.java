/*
 * Dialog button handler for the manage screen that clears isLocationChanged and then dismisses the
 * dialog. ManageDialogDismissListener reads that flag and acts only when it is false.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

public final class ManageDialogCancelListener implements DialogInterface.OnClickListener {
    public final ActivityWeatherManageBase activity;

    public ManageDialogCancelListener(ActivityWeatherManageBase activityWeatherManageBase) {
        this.activity = activityWeatherManageBase;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.isLocationChanged = false;
        dialogInterface.dismiss();
    }
}
