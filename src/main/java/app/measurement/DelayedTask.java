/*
 * Runs one of two delayed actions on the target, chosen by mode. Mode 0 treats the target as a
 * ServiceClient and disconnects it if it is still connected. Any other mode treats it as an
 * UploadComponent and starts an upload. Each branch casts the target, so its actual type must
 * match the mode.
 */
package app.measurement;

import app.core.Component;

public final class DelayedTask extends BaseTask {
    public final int mode;
    public final Component target;

    public DelayedTask(Component target, TaskContext context, int mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                {
                    ServiceClient client = (ServiceClient) target;
                    // The thread check comes first; when the client is already disconnected the
                    // task ends without logging anything.
                    client.ensureWorkerThread();
                    if (client.isConnected()) {
                        ErrorLogGroup errorLog = ((DatabaseManager) client.host).logGroup;
                        DatabaseManager.checkInitialized(errorLog);
                        errorLog.verbose.log("Inactivity, disconnecting from the service");
                        client.disconnect();
                        return;
                    }
                    return;
                }
            default:
                {
                    UploadComponent component = (UploadComponent) target;
                    // verifyReady must pass before the upload is logged and started.
                    component.verifyReady();
                    ErrorLogGroup errorLog = ((DatabaseManager) component.host).logGroup;
                    DatabaseManager.checkInitialized(errorLog);
                    errorLog.verbose.log("Starting upload from DelayedRunnable");
                    component.uploader.startUpload();
                    return;
                }
        }
    }
}
