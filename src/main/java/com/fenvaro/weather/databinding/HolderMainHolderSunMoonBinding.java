/*
 * Wraps the sun and moon card, which holds a switch container, sun and moon icons, a
 * SunRiseLayout, a title row and two text views. bind checks the children in a fixed order and
 * delegates the included title to Layout09MainHolderTitleBinding.bind. The root LinearLayout is
 * stored twice, as rootView and as holderSunMoon, so both fields always refer to the same view.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.sun_moon.SunRiseLayout;

public final class HolderMainHolderSunMoonBinding implements ViewBinding {
    public final ConstraintLayout cbSwitch;
    /**
     * Refers to the same LinearLayout as rootView, not to a child. The constructor receives that
     * one object for both parameters.
     */
    public final LinearLayout holderSunMoon;
    public final ImageView ivMoon;
    public final ImageView ivSun;
    private final LinearLayout rootView;
    public final ConstraintLayout smParentView;
    public final SunRiseLayout sunMoonView;
    /**
     * A nested binding for the included title row, built by Layout09MainHolderTitleBinding.bind
     * from the view found under title_view.
     */
    public final Layout09MainHolderTitleBinding titleView;
    public final TextView tvMoonPhase;
    public final TextView tvTime;

    private HolderMainHolderSunMoonBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, SunRiseLayout sunRiseLayout, Layout09MainHolderTitleBinding layout09MainHolderTitleBinding, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.cbSwitch = constraintLayout;
        this.holderSunMoon = linearLayout2;
        this.ivMoon = imageView;
        this.ivSun = imageView2;
        this.smParentView = constraintLayout2;
        this.sunMoonView = sunRiseLayout;
        this.titleView = layout09MainHolderTitleBinding;
        this.tvMoonPhase = textView;
        this.tvTime = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderMainHolderSunMoonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the card's own root, then adds it to
     * viewGroup only if attachToParent is true. In that case viewGroup must be non-null.
     */
    public static HolderMainHolderSunMoonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.holder_main_holder_sun_moon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookup order is cb_switch, iv_moon, iv_sun, sm_parent_view, sun_moon_view, title_view,
     * tv_moon_phase, tv_time. i is updated before each lookup so the exception names the first one
     * that is absent.
     */
    public static HolderMainHolderSunMoonBinding bind(View view) {
        int i = R.id.cb_switch;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cb_switch);
        if (constraintLayout != null) {
            // The root is cast once cb_switch has been found and before the other lookups, so a
            // root of the wrong type fails here with ClassCastException rather than with a
            // missing-view error.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.iv_moon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_moon);
            if (imageView != null) {
                i = R.id.iv_sun;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_sun);
                if (imageView2 != null) {
                    i = R.id.sm_parent_view;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sm_parent_view);
                    if (constraintLayout2 != null) {
                        i = R.id.sun_moon_view;
                        SunRiseLayout sunRiseLayout = (SunRiseLayout) ViewBindings.findChildViewById(view, R.id.sun_moon_view);
                        if (sunRiseLayout != null) {
                            i = R.id.title_view;
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.title_view);
                            if (findChildViewById != null) {
                                // The title is bound before tv_moon_phase and tv_time are checked.
                                // A child missing inside the title therefore throws from the
                                // nested bind, naming a title id, even if later views of this card
                                // are also absent.
                                Layout09MainHolderTitleBinding bind = Layout09MainHolderTitleBinding.bind(findChildViewById);
                                i = R.id.tv_moon_phase;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_moon_phase);
                                if (textView != null) {
                                    i = R.id.tv_time;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                    if (textView2 != null) {
                                        // linearLayout is passed twice, once as the root and once
                                        // as holderSunMoon.
                                        return new HolderMainHolderSunMoonBinding(linearLayout, constraintLayout, linearLayout, imageView, imageView2, constraintLayout2, sunRiseLayout, bind, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in this method returned null. i names that id, for example
        // R.id.tv_time when every earlier view was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
