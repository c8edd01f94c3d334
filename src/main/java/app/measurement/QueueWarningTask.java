/*
 * A task that, when executed, logs a warning through the service host's log group that tasks have
 * been queued a long time. It changes no state.
 */
package app.measurement;

public final class QueueWarningTask extends BaseTask {
    public final ServiceClient service;

    public QueueWarningTask(ServiceClient service, DatabaseManager databaseManager) {
        super(databaseManager);
        this.service = service;
    }

    @Override
    public final void execute() {
        ErrorLogGroup errorLog = ((DatabaseManager) service.host).logGroup;
        DatabaseManager.checkInitialized(errorLog);
        errorLog.warning.log("Tasks have been queued for a long time");
    }
}
