/*
 * Holds one value whose type depends on which callback interface is used. The no-argument
 * constructor makes a latch with a count of one, and any of b, c or f releases it, whether the
 * task was cancelled, failed or succeeded. The other methods cast value to a c2_2, a g8.r_2 or a
 * U4.l_2.
 */
package app.analytics;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.c2_2;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements l5.a_2, L5.c_2, l5.f_2, l5.e_2, l5.c_2, j8.f_2 {
    public Object value;

    public LatchCallback() {
        this.value = new CountDownLatch(1);
    }

    /**
     * Leaves value null, so it must be assigned before any method casts it.
     */
    public LatchCallback(int i) {
    }

    public LatchCallback(Object value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return ((c2_2) this.value).G;
    }

    @Override
    public void accept(Object item) {
        ((g8.r_2) this.value).onNext(item);
    }

    @Override
    public void b() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void c(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void f(Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public Object h(l5.i_2 task) {
        // Only ApiException failures are remapped. Codes 43001 to 43003 and 17 are replaced by the
        // task from value.b.a(). Codes 43000 and 15 become failed tasks with readable messages, so
        // 15 yields the timed-out message. Any other code or error type, and a task for which k()
        // or i() is true, is returned unchanged.
        if (!task.k() && !task.i()) {
            Exception error = task.g();
            if (error instanceof ApiException) {
                int i = ((ApiException) error).getStatusCode();
                if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                    task = ((U4.l_2) this.value).b.a();
                } else if (i == 43000) {
                    task = l5.l_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (i == 15) {
                    task = l5.l_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }
}
