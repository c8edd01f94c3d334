/*
 * Applies LiveData changes to one of three activities chosen by `type`. A status integer ends or
 * fails the news list's load-more. A true flag reloads the astronomy screen. An integer other than
 * -1 becomes the data-source screen's window background.
 */
package app.callbacks2;

import com.fenvaro.weather.base.databinding.ActivityMsnNewsBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;

import model.AstronomyData;

public final class ActivityStateObserver implements androidx.lifecycle.Observer {

    public final com.fenvaro.weather.base.ui.BaseActivity activity;
    public final int type;

    public ActivityStateObserver(com.fenvaro.weather.base.ui.BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        com.fenvaro.weather.base.ui.BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                Integer state = (Integer) obj;
                int newsDefaultIndex = ActivityMsnNewsBase.DEFAULT_INDEX;
                com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase activityMsnNewsBase = (com.fenvaro.weather.base.ui.activity.ActivityMsnNewsBase) baseActivity;
                activityMsnNewsBase.getClass();
                // State 2 ends a pending load-more as successful and clears the flag. State 3
                // reports failure and clears `loadingMore`. Other values are ignored; null
                // throws on unboxing.
                if (state.intValue() == 2) {
                    // State 2 acts only while loadingMore is set, so a repeated 2 ends load-more
                    // just once.
                    if (activityMsnNewsBase.loadingMore) {
                        ((ActivityMsnNewsBaseBinding) activityMsnNewsBase.binding).refreshLayout.finishLoadMore(true);
                        activityMsnNewsBase.loadingMore = false;
                        return;
                    }
                    return;
                }
                // State 3 calls finishLoadMore(false) even when loadingMore is already false.
                if (state.intValue() == 3) {
                    ((ActivityMsnNewsBaseBinding) activityMsnNewsBase.binding).refreshLayout.finishLoadMore(false);
                    activityMsnNewsBase.loadingMore = false;
                    return;
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                AstronomyData astronomyData = ActivityTodayAstronomicalBase.astronomyData;
                com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase activityTodayAstronomicalBase = (com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase) baseActivity;
                activityTodayAstronomicalBase.getClass();
                // Both null and false skip the reload.
                if (bool != null && bool.booleanValue()) {
                    activityTodayAstronomicalBase.loadData();
                    return;
                }
                return;
            default:
                Integer backgroundRes = (Integer) obj;
                int defaultFlag = ActivitySwitchDatasourceBase.DEFAULT_FLAG;
                com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase activitySwitchDatasourceBase = (com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase) baseActivity;
                activitySwitchDatasourceBase.getClass();
                // -1 leaves the background unchanged; a null value throws on unboxing.
                if (backgroundRes.intValue() != -1) {
                    activitySwitchDatasourceBase.getWindow().setBackgroundDrawableResource(backgroundRes.intValue());
                    return;
                }
                return;
        }
    }
}
