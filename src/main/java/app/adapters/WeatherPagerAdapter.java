/*
 * PagerAdapter over a list of WeatherPagerItem, where each item's prebuilt layout view is the page
 * object. instantiateItem moves that view into the pager, and destroyItem detaches the item's
 * listener and removes the view. getItemPosition returns POSITION_UNCHANGED (-1) for views still
 * in pages and POSITION_NONE (-2) otherwise, so after notifyDataSetChanged the pager drops pages
 * removed from the list.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import weather.main.WeatherPagerItem;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class WeatherPagerAdapter extends PagerAdapter {

    public final ArrayList pages = new ArrayList(); //  <WeatherPagerItem>

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object object) {
        try {
            // The bounds check matters because pages may have shrunk before the pager destroys the
            // old position; the view is removed in either case.
            if ((position < this.pages.size()) && (position >= 0)) {
                WeatherPagerItem page = (WeatherPagerItem) this.pages.get(position);
                if (page != null) page.detachListener();
            }
            viewPager.removeView((View) object);
        } catch (Exception ex) { ex.printStackTrace(); }

    }

    @Override
    public final int getCount() { return pages.size(); }

    @Override
    public final int getItemPosition(Object object) {
        for (Object p : this.pages)
            if (p != null && ((WeatherPagerItem) p).layout == object) return -1;
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        View page = ((WeatherPagerItem) this.pages.get(position)).layout;
        // A view can have only one parent, so it is detached from any earlier container first;
        // addView would throw otherwise.
        if (page.getParent() != null)
            ((ViewGroup) page.getParent()).removeView(page);
        viewPager.addView(page);
        return page;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewPager, int i, Object obj) {}

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    public final WeatherPagerItem getPage(int position) {
        if ((position >= 0) && (position < this.pages.size()))
            return (WeatherPagerItem) this.pages.get(position);
        return null;
    }
}
