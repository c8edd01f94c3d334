/*
 * Runnable that runs one of three actions on a stored target, chosen by type: 0 calls e() on a
 * D4.A_2, 1 passes the R7.s_2's e to its q.a, and any other type calls c() on a G2.b_2.
 */
package app.analytics;

public final class TargetRunnable implements Runnable {
    public final Object target;
    public final int type;

    public TargetRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.type;
        switch (i) {
            case 0:
                ((D4.A_2) this.target).e();
                break;
            case 1:
                R7.s_2 source = (R7.s_2) this.target;
                source.q.a(source.e);
                break;
            default:
                Thread.currentThread();
                G2.b_2 task = (G2.b_2) this.target;
                // getClass() throws NullPointerException before c() is reached when the target is
                // null.
                task.getClass();
                task.c();
                break;
        }
    }
}
