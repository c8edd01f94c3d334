package app.weather;

import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * Shows a screen's content once its report view is bound. Type 3: the JMA report screen's
 * reportLayout.
 */
public final class UiTask implements Runnable {
    public final int type;
    public final BaseActivity activity;

    public UiTask(int type, BaseActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (type == 3) {
            ((ActivityJmaReportBaseBinding) activity.binding).reportLayout.setVisibility(View.VISIBLE);
        }
    }
}
