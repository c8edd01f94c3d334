/*
 * Wraps the hourly-item header layout in typed references to its icon, container and four text
 * views. The inflate overloads parse the layout resource and pass its root to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is missing.
 * BaseLayoutHourlyPageItemBinding also calls bind on the header it includes, so the header can
 * come either from its own inflation or from a parent layout.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class BaseLayoutHourlyItemHeaderBinding implements ViewBinding {
    public final LottieAnimationView ivMainIcon;
    public final LinearLayout mainContent;
    /**
     * Kept private and exposed through getRoot, and it is the same object that bind received, cast
     * to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ColorTextView tvDate;
    public final ColorTextView tvHowHour;
    public final ColorTextView tvMainDescribe;
    public final ColorTextView tvMainTemp;

    /**
     * Private, so bind is the only way to build one. bind calls it only after each looked-up child
     * has been found, so none of the public view fields is ever null.
     */
    private BaseLayoutHourlyItemHeaderBinding(LinearLayout linearLayout, LottieAnimationView lottieAnimationView, LinearLayout linearLayout2, ColorTextView colorTextView, ColorTextView colorTextView2, ColorTextView colorTextView3, ColorTextView colorTextView4) {
        this.rootView = linearLayout;
        this.ivMainIcon = lottieAnimationView;
        this.mainContent = linearLayout2;
        this.tvDate = colorTextView;
        this.tvHowHour = colorTextView2;
        this.tvMainDescribe = colorTextView3;
        this.tvMainTemp = colorTextView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated without a parent and is not
     * attached anywhere.
     */
    public static BaseLayoutHourlyItemHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BaseLayoutHourlyItemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Attaching by hand afterwards means bind gets that root in both cases.
        // If attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.base_layout_hourly_item_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i always holds the id currently being looked up, so the exception names the first missing
     * view. For example, if iv_main_icon and main_content are found but tv_date is not, i is
     * R.id.tv_date and only that name appears in the message.
     */
    public static BaseLayoutHourlyItemHeaderBinding bind(View view) {
        int i = R.id.iv_main_icon;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_main_icon);
        if (lottieAnimationView != null) {
            i = R.id.main_content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_content);
            if (linearLayout != null) {
                i = R.id.tv_date;
                ColorTextView colorTextView = (ColorTextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                if (colorTextView != null) {
                    i = R.id.tv_how_hour;
                    ColorTextView colorTextView2 = (ColorTextView) ViewBindings.findChildViewById(view, R.id.tv_how_hour);
                    if (colorTextView2 != null) {
                        i = R.id.tv_main_describe;
                        ColorTextView colorTextView3 = (ColorTextView) ViewBindings.findChildViewById(view, R.id.tv_main_describe);
                        if (colorTextView3 != null) {
                            i = R.id.tv_main_temp;
                            ColorTextView colorTextView4 = (ColorTextView) ViewBindings.findChildViewById(view, R.id.tv_main_temp);
                            if (colorTextView4 != null) {
                                // The root itself is cast to LinearLayout, so a layout whose top
                                // element is another type fails here with ClassCastException.
                                return new BaseLayoutHourlyItemHeaderBinding((LinearLayout) view, lottieAnimationView, linearLayout, colorTextView, colorTextView2, colorTextView3, colorTextView4);
                            }
                        }
                    }
                }
            }
        }
        // A missing child is reported by throwing, never by returning null, and the message holds
        // the full resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
