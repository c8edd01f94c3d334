/*
 * Runs one of three actions chosen by kind, casting target and arg to match. Kind 1 refreshes an
 * AQI daily panel using the location's time zone. Kind 0 hands a loaded Typeface to a
 * FontCallback. Other kinds run target as a Runnable, pass any exception to the worker's outer
 * handler, and then rethrow it.
 */
package app.dispatch;

import android.graphics.Typeface;

import aqichart.AqiDailyPanel;

import app.air.model.AqiDailyItem;

import com.fenvaro.air.ui.AqiDailyHolder;

import executor.TaskRunner;

import forecast.LocationInfo;

import java.util.TimeZone;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                AqiDailyHolder holder = (AqiDailyHolder) target;
                AqiDailyPanel binding = holder.panel;
                LocationInfo info = (LocationInfo) arg;
                TimeZone tz = info.timeZone;
                // A null zone leaves both formats in their current zone.
                if (tz != null) {
                    binding.dateFormat.setTimeZone(tz);
                    binding.timeFormat.setTimeZone(tz);
                }
                int pos = binding.position;
                // The item is taken from the holder's adapter at the panel's stored position, so
                // that position must lie inside the list; the panel is then redrawn.
                AqiDailyItem item = holder.dailyAdapter.items.get(pos);
                binding.position = pos;
                binding.item = item;
                binding.refresh();
                return;
            }
            case 0: {
                ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) arg);
                return;
            }
            default: {
                Runnable r = (Runnable) target;
                try {
                    r.run();
                } catch (Exception e) {
                    ((TaskRunner.Worker) arg).outer.onError(e);
                    // Rethrown after onError, so the failure still reaches whoever runs this task.
                    throw e;
                }
            }
        }
    }
}
