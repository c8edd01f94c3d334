package app.measurement;

/** Stands in for a log level channel of Firebase measurement internals (zzgq). */
public class LogChannel {
    public void log(String message) {
    }

    public void logWithArg(Object arg, Object message) {
    }

    public void logWithArgs(Object arg1, Object arg2, Object message) {
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }
}
