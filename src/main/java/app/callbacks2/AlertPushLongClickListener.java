/*
 * Long-press handler for the settings window. Only while the activity's timeChanged test flag is
 * on, it posts an ActivityUiRunnable of kind 2 to run five seconds later and shows a toast saying
 * so. DebugToggleClickListener sets that flag on the fourth counted tap.
 */
package app.callbacks2;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;

public final class AlertPushLongClickListener implements View.OnLongClickListener {
    public final ActivitySettingWindowBase base;

    public AlertPushLongClickListener(ActivitySettingWindowBase base) {
        this.base = base;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActivitySettingWindowBase activitySettingWindowBase = base;
        if (activitySettingWindowBase.timeChanged) {
            new Handler().postDelayed(new ActivityUiRunnable(2, activitySettingWindowBase), 5000L);
            Toast.makeText(activitySettingWindowBase, "After 5s show alert push notification or dialog", Toast.LENGTH_LONG).show();
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
