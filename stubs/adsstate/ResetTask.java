package adsstate;

/** Stands in for a Google Mobile Ads SDK task (not served) that clears a pending state and refreshes. */
public class ResetTask {
    public Target target;

    /** The state owner, the members used here. */
    public static class Target {
        public Object pendingState;

        public void refresh() {
        }
    }
}
