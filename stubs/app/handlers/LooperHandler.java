package app.handlers;

import android.os.Handler;
import android.os.Looper;

/** Stands in for Play services' handler bound to a looper (zau). */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
