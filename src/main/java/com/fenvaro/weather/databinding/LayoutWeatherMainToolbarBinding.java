/*
 * Inflates the main toolbar layout and keeps typed references to its title, three image buttons
 * and page indicator. inflate builds the tree, then bind finds each child by ID in order. bind
 * throws a NullPointerException with the resource name of the first ID that is absent. A returned
 * binding therefore has all fields set.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;
import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;

public final class LayoutWeatherMainToolbarBinding implements ViewBinding {


    /**
     * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ColorImageView mainManageBtn;

    public final ColorImageView mainMoreBtn;

    public final ColorTextView mainTitleTv;

    public final ColorImageView mainWidgetBtn;

    public final ViewPagerIndicator viewPagerIndicator;

    /**
     * Called only by bind, once every lookup has returned a view.
     */
    private LayoutWeatherMainToolbarBinding(LinearLayout rootView, ColorImageView mainManageBtn, ColorImageView mainMoreBtn, ColorTextView mainTitleTv, ColorImageView mainWidgetBtn, ViewPagerIndicator viewPagerIndicator) {
        this.rootView = rootView;
        this.mainManageBtn = mainManageBtn;
        this.mainMoreBtn = mainMoreBtn;
        this.mainTitleTv = mainTitleTv;
        this.mainWidgetBtn = mainWidgetBtn;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates detached and without layout params from a parent.
     */
    @NonNull
    public static LayoutWeatherMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static LayoutWeatherMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view the toolbar root; a parent, if given, still supplies
        // layout params.
        View root = inflater.inflate(R.layout.layout_weather_main_toolbar, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Checks every required ID under rootView before constructing anything, so no partly filled
     * binding is returned.
     */
    @NonNull
    public static LayoutWeatherMainToolbarBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the failure path can report it.
        int id;
        // A break skips the constructor; if main_more_btn is missing, main_title_tv and the later
        // IDs are never searched.
        missingId:
        {
            id = R.id.main_manage_btn;
            ColorImageView mainManageBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainManageBtn == null) {
                break missingId;
            }

            id = R.id.main_more_btn;
            ColorImageView mainMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreBtn == null) {
                break missingId;
            }

            id = R.id.main_title_tv;
            ColorTextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleTv == null) {
                break missingId;
            }

            id = R.id.main_widget_btn;
            ColorImageView mainWidgetBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainWidgetBtn == null) {
                break missingId;
            }

            id = R.id.view_pager_indicator;
            ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndicator == null) {
                break missingId;
            }

            return new LayoutWeatherMainToolbarBinding((LinearLayout) rootView, mainManageBtn, mainMoreBtn, mainTitleTv, mainWidgetBtn, viewPagerIndicator);
        }
        // Turns the last assigned ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
