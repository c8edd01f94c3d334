/*
 * Inflates the main pager page layout and exposes typed references to its refresh layout, refresh
 * header, recycler and data-source notice views. The inflate overloads build the tree and hand its
 * root to bind. bind looks up each required child by ID and either returns a fully populated
 * binding or throws a NullPointerException naming the first missing ID. The root is cast to
 * LinearLayout, so the layout's root must be one.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class LayoutWeatherMainPagerItemBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final FrameLayout datasourceWantChangeLayout;

    public final AppCompatTextView datasourceWantChangeTxt;

    public final ClassicsHeader refreshHeader;

    public final RecyclerView weatherMainRecycler;

    public final SmartRefreshLayout weatherMainRefresh;

    /**
     * Private, so a binding can't be built from views that weren't checked.
     */
    private LayoutWeatherMainPagerItemBinding(LinearLayout rootView, FrameLayout datasourceWantChangeLayout, AppCompatTextView datasourceWantChangeTxt, ClassicsHeader refreshHeader, RecyclerView weatherMainRecycler, SmartRefreshLayout weatherMainRefresh) {
        this.rootView = rootView;
        this.datasourceWantChangeLayout = datasourceWantChangeLayout;
        this.datasourceWantChangeTxt = datasourceWantChangeTxt;
        this.refreshHeader = refreshHeader;
        this.weatherMainRecycler = weatherMainRecycler;
        this.weatherMainRefresh = weatherMainRefresh;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Convenience overload with no parent and no attach, so the returned root carries no layout
     * params from a container.
     */
    @NonNull
    public static LayoutWeatherMainPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static LayoutWeatherMainPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false keeps layout params from the parent and
        // returns the page root instead of the parent.
        View root = inflater.inflate(R.layout.layout_weather_main_pager_item, parent, false);
        // Attaching is manual, so a non-null parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Can also wrap a tree inflated elsewhere, as long as every required ID is present below
     * rootView.
     */
    @NonNull
    public static LayoutWeatherMainPagerItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path knows which ID failed.
        int id;
        // Lookups run in a fixed order and stop at the first null; if refresh_header and
        // weather_main_recycler are both missing, the error names refresh_header.
        missingId:
        {
            id = R.id.datasource_want_change_layout;
            FrameLayout datasourceWantChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (datasourceWantChangeLayout == null) {
                break missingId;
            }

            id = R.id.datasource_want_change_txt;
            AppCompatTextView datasourceWantChangeTxt = ViewBindings.findChildViewById(rootView, id);
            if (datasourceWantChangeTxt == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.weather_main_recycler;
            RecyclerView weatherMainRecycler = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainRecycler == null) {
                break missingId;
            }

            id = R.id.weather_main_refresh;
            SmartRefreshLayout weatherMainRefresh = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // children were found.
            return new LayoutWeatherMainPagerItemBinding((LinearLayout) rootView, datasourceWantChangeLayout, datasourceWantChangeTxt, refreshHeader, weatherMainRecycler, weatherMainRefresh);
        }
        // Only reachable through a break; converts the numeric ID into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
