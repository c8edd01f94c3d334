package tasks;

import app.callbacks.CancelCallback;
import fenvaro.lib.weather.weather_data.ReportManager;

/**
 * Cancels adding a city when the user cancels its loading dialog.
 */
public final class ReportCancelTask implements CancelCallback {
    public final ReportManager.Task task;

    public ReportCancelTask(ReportManager.Task task) {
        this.task = task;
    }

    @Override
    public void onCancel() {
        task.cancel();
    }
}
