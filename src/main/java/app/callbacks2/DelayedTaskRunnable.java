/*
 * One Runnable type serves several delayed jobs, and kind picks both what target is cast to and
 * what runs. The jobs are: enqueueing the temperature push work, re-enabling a switch on the trend
 * screen, a MarsView step, relaying a layout request, triggering load-more, capping the wind-speed
 * text width, refreshing the weather card list and resetting the radar layer selection. Each kind
 * must be paired with a target of the matching class, or run throws ClassCastException.
 * TempPushLongClickListener posts kind 0 five seconds after a long press.
 */
package app.callbacks2;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivitySettingWindowBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.databinding.LayoutMainHolderHeaderBinding;
import com.fenvaro.weather.view.mars.MarsView;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapters.WeatherCardAdapter;
import app.weather.holder.BaseMainHolder;
import app.weather.holder.MainHolder;
import weather.main.WeatherPagerItem;
import app.permission.PermissionChecker;
import dimen.DimenUtils;
import worker.TemperatureWork;

import java.util.Collections;

public final class DelayedTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run, and every value outside 0 to 6 falls through to the radar reset.
     */
    public final int kind;
    /**
     * Held until the runnable runs, which keeps the object reachable while the post is pending.
     */
    public final Object target;

    public DelayedTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object context = target;
        switch (kind) {
            case 0: {
                int i = ActivitySettingWindowBase.REQUEST_CODE;
                ActivitySettingWindowBase baseActivity = (ActivitySettingWindowBase) context;
                Context context2 = baseActivity.getApplicationContext();
                // Nothing is scheduled without an application context or when
                // PermissionChecker.canPushTemperature() is false.
                if (context2 != null && PermissionChecker.canPushTemperature()) {
                    // Schedule the temperature push work, replacing any pending one with the same name.
                    OneTimeWorkRequest builder = TemperatureWork.createRequest(true);
                    WorkManager instance = WorkManager.getInstance(context2);
                    ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
                    // Unique work named tag_temperature with REPLACE cancels any unfinished work
                    // of that name before this request is enqueued. Repeated long presses
                    // therefore leave at most one pending request.
                    instance.enqueueUniqueWork("tag_temperature", policy, Collections.singletonList(builder));
                }
                break;
            }
            case 1: {
                ActivityWeatherTrendBase outer = (ActivityWeatherTrendBase) context;
                int i = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
                ((ActivityWeatherTrendBaseBinding) outer.binding).swRain.setEnabled(true);
                break;
            }
            case 2: {
                // Delegates to MarsView's static runDelayed, passing the view itself.
                MarsView.runDelayed((MarsView) context);
                break;
            }
            case 3: {
                ((TextInputLayout) context).getEditText().requestLayout();
                break;
            }
            case 4: {
                // The layout starts loading more, and its load-more listener is told.
                ((SmartRefreshLayout) context).autoLoadMore();
                break;
            }
            case 5: {
                BaseMainHolder mainHolder = (MainHolder) context;
                // The cap is the gap between the wind text's right edge and the min-temperature
                // icon's left edge, less 40dp. For example, with the icon's left edge at 600px,
                // the text's right edge at 300px and 40dp as 120px, the cap is 180px. The edges
                // are read when this runs, so the header must already be laid out. The result is
                // truncated to int and can come out zero or negative when the views are close.
                int width = (int) (((LayoutMainHolderHeaderBinding) mainHolder.binding).headerMinTempIcon.getLeft() - ((LayoutMainHolderHeaderBinding) mainHolder.binding).headerWindText.getRight() - DimenUtils.dpToPx(40.0f));
                ((LayoutMainHolderHeaderBinding) mainHolder.binding).headerWindSpeed.setMaxWidth(width);
                break;
            }
            case 6: {
                WeatherPagerItem weatherPagerItem = (WeatherPagerItem) context;
                // The refresh is skipped while weatherMainRecycler.isComputingLayout() returns true. Otherwise the
                // adapter takes the page's current state before it is notified.
                if (!weatherPagerItem.binding.weatherMainRecycler.isComputingLayout()) {
                    WeatherCardAdapter mainRecyclerAdapter = weatherPagerItem.adapter;
                    mainRecyclerAdapter.weatherData = weatherPagerItem.pageState;
                    mainRecyclerAdapter.notifyDataSetChanged();
                    // notifyDataSetChanged rebinds every item. The item at position 5 also gets a
                    // change carrying the REFRESH_RADAR payload, which its holder receives in the
                    // payload list when it is bound.
                    mainRecyclerAdapter.notifyItemRangeChanged(5, 1, "REFRESH_RADAR");
                }
                break;
            }
            default: {
                ((GoWeatherRadarLayout) context).resetLayerSelection();
            }
        }
    }
}
