/*
 * Wraps one alarm list item, a ConstraintLayout that holds two image views and a summary title and
 * text. inflate creates the item from its layout resource and bind finds the four children by id
 * in a fixed order before building the holder. A missing child ends the lookup at once and is
 * reported with its resource name.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class LayoutAlarmItemBaseBinding implements ViewBinding {
    /**
     * Named after the layout id imageView2, as bind shows, and typed as ColorImageView, unlike
     * ivColorItem, which is a plain AppCompatImageView.
     */
    public final ColorImageView imageView2;
    public final AppCompatImageView ivColorItem;
    private final ConstraintLayout rootView;
    public final ColorTextView tvSummary;
    public final ColorTextView tvSummaryTitle;

    private LayoutAlarmItemBaseBinding(ConstraintLayout constraintLayout, ColorImageView colorImageView, AppCompatImageView appCompatImageView, ColorTextView colorTextView, ColorTextView colorTextView2) {
        this.rootView = constraintLayout;
        this.imageView2 = colorImageView;
        this.ivColorItem = appCompatImageView;
        this.tvSummary = colorTextView;
        this.tvSummaryTitle = colorTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutAlarmItemBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the item's own root is returned, then adds it to viewGroup
     * only if attachToParent is true. A null viewGroup is fine only when attachToParent is false.
     */
    public static LayoutAlarmItemBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_alarm_item_base, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookup order is imageView2, iv_color_item, tv_summary, tv_summary_title, and i is
     * updated just before each one. If only tv_summary is missing, for example, the exception
     * names R.id.tv_summary.
     */
    public static LayoutAlarmItemBaseBinding bind(View view) {
        int i = R.id.imageView2;
        ColorImageView colorImageView = (ColorImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
        if (colorImageView != null) {
            i = R.id.iv_color_item;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_color_item);
            if (appCompatImageView != null) {
                i = R.id.tv_summary;
                ColorTextView colorTextView = (ColorTextView) ViewBindings.findChildViewById(view, R.id.tv_summary);
                if (colorTextView != null) {
                    i = R.id.tv_summary_title;
                    ColorTextView colorTextView2 = (ColorTextView) ViewBindings.findChildViewById(view, R.id.tv_summary_title);
                    if (colorTextView2 != null) {
                        // The root must be a ConstraintLayout, and the cast happens only after all
                        // four children are found.
                        return new LayoutAlarmItemBaseBinding((ConstraintLayout) view, colorImageView, appCompatImageView, colorTextView, colorTextView2);
                    }
                }
            }
        }
        // Throws instead of returning null, so callers never get an item binding with missing
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
