package pulldown;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import weather.main.WeatherPagerItem;

/**
 * Pull-to-refresh of one main page: a pull the user makes always fetches the page's city anew.
 */
public final class PagerRefreshListener implements OnRefreshListener {
    private final WeatherPagerItem pager;

    public PagerRefreshListener(WeatherPagerItem pager) {
        this.pager = pager;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pager.refreshIfStale(true);
    }
}
