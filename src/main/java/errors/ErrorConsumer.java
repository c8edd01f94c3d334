package errors;

import android.util.Log;

/** Logs a failed background load; the screen stays as it was. */
public final class ErrorConsumer {
    public void accept(Throwable error) {
        Log.w("ErrorConsumer", "load failed", error);
    }
}
