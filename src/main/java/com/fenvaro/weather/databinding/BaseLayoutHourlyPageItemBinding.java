/*
 * Wraps the hourly page layout, a NestedScrollView root that holds an included header and a
 * RecyclerView. bind finds the header's root by id and hands it to
 * BaseLayoutHourlyItemHeaderBinding.bind before it looks for the list. Because of that order, a
 * child missing inside the header throws from that nested call, naming the header's own id, before
 * view_hour_weather_rv is ever checked.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

public final class BaseLayoutHourlyPageItemBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final BaseLayoutHourlyItemHeaderBinding viewHeader;
    public final RecyclerView viewHourWeatherRv;

    private BaseLayoutHourlyPageItemBinding(NestedScrollView nestedScrollView, BaseLayoutHourlyItemHeaderBinding baseLayoutHourlyItemHeaderBinding, RecyclerView recyclerView) {
        this.rootView = nestedScrollView;
        this.viewHeader = baseLayoutHourlyItemHeaderBinding;
        this.viewHourWeatherRv = recyclerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static BaseLayoutHourlyPageItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BaseLayoutHourlyPageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Same pattern as the other bindings: inflate without attaching, add to viewGroup by hand
        // if asked, then bind the returned layout root.
        View inflate = layoutInflater.inflate(R.layout.base_layout_hourly_page_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BaseLayoutHourlyPageItemBinding bind(View view) {
        int i = R.id.view_header;
        // The header is found as a plain View and not cast, because it is only passed on to the
        // header binding's bind.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_header);
        if (findChildViewById != null) {
            BaseLayoutHourlyItemHeaderBinding bind = BaseLayoutHourlyItemHeaderBinding.bind(findChildViewById);
            i = R.id.view_hour_weather_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.view_hour_weather_rv);
            if (recyclerView != null) {
                // The root is cast to NestedScrollView, so this layout must keep that element at
                // its top.
                return new BaseLayoutHourlyPageItemBinding((NestedScrollView) view, bind, recyclerView);
            }
        }
        // At this point i is R.id.view_header if the header was absent, or
        // R.id.view_hour_weather_rv if the list was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
