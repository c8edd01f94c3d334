/*
 * Inflates the hourly forecast item layout and keeps typed references to its views, so callers
 * don't repeat lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID in a fixed order. If any child is absent it throws a NullPointerException
 * naming the first missing ID. Fields are set once in the private constructor, so a binding exists
 * only when every required view was found.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.curve.CurveView;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class LayoutWeatherHourlyItemBinding implements ViewBinding {


    /**
     * Returned by getRoot; itemView holds this same object.
     */
    private final ConstraintLayout rootView;

    public final View emptyView;

    public final ConstraintLayout itemContent;

    public final CurveView itemCurveTemp;

    public final LottieAnimationView itemIvHour;

    public final MarqueeText itemTvDate;

    public final AppCompatTextView itemTvProb;

    public final ColorTextView itemTvTime;

    /**
     * Same instance as rootView. It is exposed under its own field name but taken by cast in bind
     * rather than found by lookup.
     */
    public final ConstraintLayout itemView;

    public final View itemViewBg;

    /**
     * Only reached from bind after every lookup succeeded, so none of these fields is null.
     */
    private LayoutWeatherHourlyItemBinding(ConstraintLayout rootView, View emptyView, ConstraintLayout itemContent, CurveView itemCurveTemp, LottieAnimationView itemIvHour, MarqueeText itemTvDate, AppCompatTextView itemTvProb, ColorTextView itemTvTime, ConstraintLayout itemView, View itemViewBg) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.itemContent = itemContent;
        this.itemCurveTemp = itemCurveTemp;
        this.itemIvHour = itemIvHour;
        this.itemTvDate = itemTvDate;
        this.itemTvProb = itemTvProb;
        this.itemTvTime = itemTvTime;
        this.itemView = itemView;
        this.itemViewBg = itemViewBg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static LayoutWeatherHourlyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static LayoutWeatherHourlyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // while still returning the item root rather than the parent.
        View root = inflater.inflate(R.layout.layout_weather_hourly_item, parent, false);
        // Attaching is done here by hand, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static LayoutWeatherHourlyItemBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it holds the ID of the view that
        // was not found.
        int id;
        // Each failed lookup leaves the block at once, so only the first missing ID is reported;
        // if both item_tv_date and item_view_bg are absent, the message names item_tv_date.
        missingId:
        {
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.item_content;
            ConstraintLayout itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_curve_temp;
            CurveView itemCurveTemp = ViewBindings.findChildViewById(rootView, id);
            if (itemCurveTemp == null) {
                break missingId;
            }

            id = R.id.item_iv_hour;
            LottieAnimationView itemIvHour = ViewBindings.findChildViewById(rootView, id);
            if (itemIvHour == null) {
                break missingId;
            }

            id = R.id.item_tv_date;
            MarqueeText itemTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemTvDate == null) {
                break missingId;
            }

            id = R.id.item_tv_prob;
            AppCompatTextView itemTvProb = ViewBindings.findChildViewById(rootView, id);
            if (itemTvProb == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            ColorTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime == null) {
                break missingId;
            }

            // The root is taken by cast instead of lookup; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            id = R.id.item_view_bg;
            View itemViewBg = ViewBindings.findChildViewById(rootView, id);
            if (itemViewBg == null) {
                break missingId;
            }

            // The same root object is passed twice, as rootView and as itemView.
            return new LayoutWeatherHourlyItemBinding((ConstraintLayout) rootView, emptyView, itemContent, itemCurveTemp, itemIvHour, itemTvDate, itemTvProb, itemTvTime, itemView, itemViewBg);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
