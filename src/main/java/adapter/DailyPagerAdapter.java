/*
 * Builds one fragment per day in items, and tabStyle picks the fragment type. Each fragment
 * receives only the city id, the day's id and spanCount as arguments.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.weather.daily.DailyDetailFragment;
import app.weather.daily.DailyRecyclerFragment;
import forecast.DailyForecast;

/**
 * The pages of the daily screen, one day each: the day's hours as a list (tab style) or its
 * details in spanCount columns.
 */
public final class DailyPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<DailyForecast> items = new ArrayList<>();
    public final boolean tabStyle;
    public final int spanCount;

    public DailyPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, boolean tabStyle, int spanCount) {
        super(fragmentManager, lifecycle);
        this.tabStyle = tabStyle;
        this.spanCount = spanCount;
    }

    @Override
    public Fragment createFragment(int position) {
        DailyForecast day = items.get(position);
        // tabStyle is fixed at construction, so every page of one adapter uses the same fragment
        // type.
        Fragment fragment = tabStyle ? new DailyRecyclerFragment() : new DailyDetailFragment();
        Bundle args = new Bundle();
        // Only identifiers and the column count go into the arguments bundle, so the fragment can
        // be rebuilt from them without holding the DailyForecast object.
        args.putInt("city_id", day.cityId);
        args.putString("dailyId", day.id);
        args.putInt("spanCount", spanCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
