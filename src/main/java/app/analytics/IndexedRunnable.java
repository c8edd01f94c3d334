/*
 * Runnable that calls f on a D4.A_2 with an index fixed at construction, leaving that call to
 * whatever executes the runnable.
 */
package app.analytics;

public final class IndexedRunnable implements Runnable {
    public final D4.A_2 owner;
    public final int index;

    public IndexedRunnable(D4.A_2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.f(this.index);
    }
}
