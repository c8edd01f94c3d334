package events;

import android.content.Intent;

/**
 * Told of app-wide events through ListenerRegistry; an implementation overrides those it needs.
 */
public interface ActivityPlugin {

    /** The saved cities changed. */
    default void onCitiesRefresh() {
    }

    default void onNewIntent(Intent intent, boolean fromLaunch) {
    }

    default void onCityRemoved(int cityId) {
    }

    default void onRefreshRequested() {
    }

    default void onCurrentCityChanged(int cityId, int pageIndex) {
    }

    /** A setting changed; type says which. */
    default void onSettingChanged(int type) {
    }
}
