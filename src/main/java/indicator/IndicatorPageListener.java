/*
 * Forwards the main pager's scroll and selection events to the page indicator, so it follows the
 * pager between pages.
 */
package indicator;

import androidx.viewpager.widget.ViewPager;

import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;

/**
 * Moves the page indicator with the main pager, following the scroll between two pages.
 */
public final class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerIndicator indicator;

    public IndicatorPageListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position 2 with offset 0.5 places the indicator halfway between pages 2 and 3.
        indicator.setCurrentPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Offset 0 snaps it onto the selected page.
        indicator.setCurrentPosition(position, 0f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
