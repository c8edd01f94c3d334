/*
 * Gives the same days list and the same two TempCurveData targets to all three adapters of a
 * DailyHolder, in the order temperature, wind, rain. Each list is checked on its own, so one list
 * that is busy laying out does not stop the others from getting data.
 */
package app.weather.holder;

import app.chart.TempCurveData;

import com.fenvaro.weather.databinding.LayoutMainHolderDailyBinding;

import java.util.List;

/**
 * Pushes the daily data into the three chart adapters.
 * */
public final class DailyScrollSyncTask implements Runnable {

    public final DailyHolder holder;

    public final List days;
    /**
     * Both targets pass unchanged, and in this order, to each adapter's setData.
     */
    public final TempCurveData firstTarget;
    public final TempCurveData secondTarget;

    public DailyScrollSyncTask(DailyHolder holder, List days, TempCurveData firstTarget, TempCurveData secondTarget) {
        this.holder = holder;
        this.days = days;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }

    @Override
    public void run() {
        // An adapter is skipped while its list is computing a layout.
        if (!((LayoutMainHolderDailyBinding) holder.binding).dailyViewTempRv.isComputingLayout()) {
            holder.tempAdapter.setData(days, firstTarget, secondTarget);
        }
        if (!((LayoutMainHolderDailyBinding) holder.binding).dailyViewWindRv.isComputingLayout()) {
            holder.windAdapter.setData(days, firstTarget, secondTarget);
        }
        if (!((LayoutMainHolderDailyBinding) holder.binding).dailyViewRainRv.isComputingLayout()) {
            holder.rainAdapter.setData(days, firstTarget, secondTarget);
        }
    }
}
