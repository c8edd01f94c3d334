/*
 * A single shared, stateless task that adds one to the atomic counter j2_2.h each time it runs.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.j2_2;

public final class IncrementRunnable implements Runnable {
    public static final IncrementRunnable INSTANCE = new IncrementRunnable();

    @Override
    public final void run() {
        j2_2.h.incrementAndGet();
    }
}
