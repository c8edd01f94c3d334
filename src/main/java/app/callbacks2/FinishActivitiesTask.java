/*
 * Finishes every activity recorded in ActivityStack by taking entries from the front of the shared
 * list until the list is empty. Null entries are removed without any call being made.
 */
package app.callbacks2;

import android.app.Activity;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

import tracker.ActivityStack;

public final class FinishActivitiesTask implements Runnable {
    @Override
    public final void run() {
        String str = ActivityWeatherManageBase.SHARED_VIEW_START;
        ActivityStack activityStack = ActivityStack.getInstance();
        activityStack.getClass();
        while (!ActivityStack.activities.isEmpty()) {
            Activity remove = ActivityStack.activities.remove(0);
            if (remove != null) {
                remove.finish();
            }
        }
    }
}
