/*
 * Holds a target and an argument whose meaning depends on `type`. Type 0 binds the radar to a JMA
 * report layout for the reported city and posts UiTask 3 after 500 ms. Type 1 tells a
 * JobInfoSchedulerService that a job has finished. Any other type writes a view's on-screen bounds
 * into a Rect; the second constructor always builds this bounds case as type 2.
 */
package app.callbacks2;

import android.app.job.JobParameters;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityJmaReportBase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import radar.RadarHelper;
import app.weather.UiTask;

import fenvaro.lib.weather.weather_data.WeatherReport;

import viewstyle.ViewStyler;

public final class ActivityLayoutRunnable implements Runnable {
    public final int type;

    public ActivityLayoutRunnable(ContextWrapper contextWrapper, Object obj, int type) {
        this.type = type;
        this.target = contextWrapper;
        this.obj = obj;
    }

    public final Object target;
    public final Object obj;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                int reportDefaultIndex = ActivityJmaReportBase.DEFAULT_INDEX;
                com.fenvaro.weather.base.ui.BaseActivity baseActivity = (ActivityJmaReportBase) this.target;
                baseActivity.getClass();
                WeatherReport weatherReport = (WeatherReport) this.obj;
                // Without a report nothing is bound or posted.
                if (weatherReport != null) {
                    int cityId = weatherReport.city.id;
                    // The layout is bound to the city id taken from the report.
                    RadarHelper.instance.bind(((ActivityJmaReportBaseBinding) baseActivity.binding).reportLayout, cityId);
                    ViewStyler.setColor(((ActivityJmaReportBaseBinding) baseActivity.binding).reportLayout, -1);
                    ((ActivityJmaReportBaseBinding) baseActivity.binding).activityRoot.postDelayed(new UiTask(3, baseActivity), 500L);
                    return;
                }
                return;
            case 1:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                // Passing false to jobFinished asks the system not to reschedule the job.
                jobInfoSchedulerService.jobFinished((JobParameters) this.obj, false);
                return;
            default:
                // The view's bounds on screen go into the rect.
                View view = (View) this.target;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                ((Rect) this.obj).set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
                return;
        }
    }

    /**
     * Builds the bounds variant; only the view and the Rect are kept.
     */
    public ActivityLayoutRunnable(androidx.fragment.app.FragmentTransitionImpl impl, View view, Rect rect) {
        this.type = 2;
        this.target = view;
        this.obj = rect;
    }
}
