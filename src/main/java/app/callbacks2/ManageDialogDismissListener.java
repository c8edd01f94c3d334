/*
 * When the dialog is dismissed and isLocationChanged is not set, sends the manage screen's task to
 * the back. Then, 80 ms later on the activity's handler, it finishes every tracked activity
 * through FinishActivitiesTask.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

public final class ManageDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityWeatherManageBase activity;

    public ManageDialogDismissListener(ActivityWeatherManageBase activityWeatherManageBase) {
        this.activity = activityWeatherManageBase;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityWeatherManageBase activityWeatherManageBase = this.activity;
        if (activityWeatherManageBase.isLocationChanged) {
            return;
        }
        // Exceptions from either call are printed and otherwise ignored, and the activities are
        // then left as they are.
        try {
            activityWeatherManageBase.moveTaskToBack(true);
            activityWeatherManageBase.handler.postDelayed(new FinishActivitiesTask(), 80L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
