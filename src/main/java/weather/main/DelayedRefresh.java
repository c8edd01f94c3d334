/*
 * Posted by WeatherPagerItem 1500 ms after a refresh ends, to call RefreshHooks.onRefreshFinished.
 */
package weather.main;

import refresh.RefreshHooks;

public final class DelayedRefresh implements Runnable {
    @Override
    public final void run() {
        RefreshHooks.onRefreshFinished();
    }
}
