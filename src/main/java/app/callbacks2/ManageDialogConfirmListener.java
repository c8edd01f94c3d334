/*
 * Dialog button handler for the manage screen that sets isLocationChanged to true and then
 * dismisses the dialog. ManageDialogDismissListener returns early while that flag is true.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

public final class ManageDialogConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityWeatherManageBase activity;

    public ManageDialogConfirmListener(ActivityWeatherManageBase activityWeatherManageBase) {
        this.activity = activityWeatherManageBase;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.isLocationChanged = true;
        dialogInterface.dismiss();
    }
}
