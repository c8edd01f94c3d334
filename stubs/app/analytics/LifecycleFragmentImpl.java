package app.analytics;

import android.os.Bundle;

/** Stands in for Play services' lifecycle fragment (internal): the lifecycle step it has reached and its saved state. */
public class LifecycleFragmentImpl {
    public int lifecycleState;
    public Bundle savedState;
}
