/*
 * Moves the data-source prompt along with the card list and hides it once the list has scrolled
 * past it.
 */
package weather.main;

import androidx.recyclerview.widget.RecyclerView;

public final class WeatherScrollListener extends RecyclerView.OnScrollListener {
    public final WeatherPagerItem pager;

    public WeatherScrollListener(WeatherPagerItem pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int horizontalDx, int verticalDy) {
        WeatherPagerItem pager = this.pager;
        pager.binding.datasourceWantChangeLayout.scrollBy(0, verticalDy);
        pager.scrollOffset -= verticalDy;
        // Hides the prompt (8 is GONE) once the offset's magnitude reaches the prompt's bottom;
        // with a bottom of 120, scrolling down 50 then 80 gives -130 and hides it.
        if (Math.abs(pager.scrollOffset) >= pager.binding.datasourceWantChangeLayout.getBottom()) {
            pager.binding.datasourceWantChangeLayout.setVisibility(8);
        }
    }
}
