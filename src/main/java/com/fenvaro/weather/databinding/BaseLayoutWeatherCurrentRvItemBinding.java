/*
 * Wraps one detail row of the current-weather list, which shows an icon, a name text and a value
 * text inside a LinearLayout. inflate creates the row from its layout resource and bind collects
 * the three children. The result gives callers direct access to those views without looking them
 * up by id again.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class BaseLayoutWeatherCurrentRvItemBinding implements ViewBinding {
    public final ColorImageView detailIconIv;
    public final ColorTextView detailNameTv;
    public final ColorTextView detailValueTv;
    private final LinearLayout rootView;

    private BaseLayoutWeatherCurrentRvItemBinding(LinearLayout linearLayout, ColorImageView colorImageView, ColorTextView colorTextView, ColorTextView colorTextView2) {
        this.rootView = linearLayout;
        this.detailIconIv = colorImageView;
        this.detailNameTv = colorTextView;
        this.detailValueTv = colorTextView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BaseLayoutWeatherCurrentRvItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by hand after inflating with false, so the returned binding's root is the
     * row itself even when it is added to viewGroup. viewGroup must be non-null when
     * attachToParent is true.
     */
    public static BaseLayoutWeatherCurrentRvItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.base_layout_weather_current_rv_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up detail_icon_iv, then detail_name_tv, then detail_value_tv, updating i before each
     * lookup. For example, if only detail_value_tv is missing, i ends as R.id.detail_value_tv and
     * the exception names it.
     */
    public static BaseLayoutWeatherCurrentRvItemBinding bind(View view) {
        int i = R.id.detail_icon_iv;
        ColorImageView colorImageView = (ColorImageView) ViewBindings.findChildViewById(view, R.id.detail_icon_iv);
        if (colorImageView != null) {
            i = R.id.detail_name_tv;
            ColorTextView colorTextView = (ColorTextView) ViewBindings.findChildViewById(view, R.id.detail_name_tv);
            if (colorTextView != null) {
                i = R.id.detail_value_tv;
                ColorTextView colorTextView2 = (ColorTextView) ViewBindings.findChildViewById(view, R.id.detail_value_tv);
                if (colorTextView2 != null) {
                    // The cast of the root to LinearLayout happens only after all three children
                    // are found.
                    return new BaseLayoutWeatherCurrentRvItemBinding((LinearLayout) view, colorImageView, colorTextView, colorTextView2);
                }
            }
        }
        // Throws NullPointerException naming the id in i, rather than handing back a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
