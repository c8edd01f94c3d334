package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports every offset change of an AppBarLayout together with the state it leaves the bar in:
 * EXPANDED at offset 0, COLLAPSED once the whole scroll range is used, IDLE in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            currentState = State.COLLAPSED;
        } else {
            currentState = State.IDLE;
        }
        onStateChanged(appBarLayout, currentState, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
