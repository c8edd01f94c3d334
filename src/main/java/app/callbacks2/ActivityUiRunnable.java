/*
 * Performs UI steps selected by `type`, with `obj` cast to the view or activity each step needs.
 * ActivityDataObserver posts type 1 after 1500 ms to hide the news progress bar once the list is
 * filled. The default branch ends radar loading: it clears the loading flag, cancels the timeout
 * timer, shows the radar, then reveals the zoom card, layer and location buttons, and the web
 * view.
 */
package app.callbacks2;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase;
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

public final class ActivityUiRunnable implements Runnable {
    public final int type;

    public ActivityUiRunnable(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    public final Object obj;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                int volcanoDefaultIndex = ActivityJmaVolcanoBase.DEFAULT_INDEX;
                ((ActivityJmaVolcanoBaseBinding) ((com.fenvaro.weather.base.ui.activity.ActivityJmaVolcanoBase) this.obj).binding).volcanoLayout.setVisibility(0);
                return;
            case 1:
                int newsDefaultIndex = ActivityMsnNewsBase.DEFAULT_INDEX;
                ((ActivityMsnNewsBaseBinding) ((com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase) this.obj).binding).newsPb.setVisibility(8);
                return;
            case 2:
                int requestCode = ActivitySettingWindowBase.REQUEST_CODE;
                com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase activitySettingWindowBase = (com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase) this.obj;
                activitySettingWindowBase.getClass();
                // Only logs around a getApplicationContext call; nothing else on the activity
                // changes.
                Log.d("NotificationWorkManager", "createSettingContent1: ");
                activitySettingWindowBase.getApplicationContext();
                Log.d("NotificationWorkManager", "createSettingContent2: ");
                return;
            case 3:
                ((Toolbar) this.obj).collapseActionView();
                return;
            case 4:
                Object obj = ActivityWeatherMain.LOCK;
                ((ActivityWeatherMain) this.obj).refreshCurrentPage();
                return;
            case 5:
                ((ComponentActivity) this.obj).invalidateMenu();
                return;
            default:
                GoWeatherRadarLayout goWeatherRadarLayout = (GoWeatherRadarLayout) this.obj;
                goWeatherRadarLayout.loading = false;
                // The timer is cancelled before the radar is shown, so its timeout task does not
                // run after loading has ended.
                goWeatherRadarLayout.timeoutTimer.cancel();
                GoWeatherRadarLayout.showRadar(goWeatherRadarLayout);
                goWeatherRadarLayout.binding.mapZoomCard.setVisibility(0);
                goWeatherRadarLayout.binding.btnLayer.setVisibility(0);
                goWeatherRadarLayout.binding.btnLocationMy.setVisibility(0);
                goWeatherRadarLayout.radarWebView.setVisibility(0);
                return;
        }
    }
}
