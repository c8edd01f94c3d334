/*
 * Wraps the title row shared by several main cards, which holds a title, a subtitle inside its own
 * container, a tips icon and an arrow icon. HolderMainHolderSunMoonBinding and
 * HolderMainHolderUvIndex09Binding call bind on the included view found under their title_view id.
 * The root LinearLayout is stored both as rootView and as titleView.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class Layout09MainHolderTitleBinding implements ViewBinding {
    public final ColorTextView itemSubTitle;
    public final LinearLayout itemSubView;
    public final AppCompatImageView itemTips;
    public final ColorTextView itemTitle;
    public final AppCompatImageView ivArrow;
    private final LinearLayout rootView;
    /**
     * The same LinearLayout as rootView. bind passes the root for both parameters rather than
     * looking up a child.
     */
    public final LinearLayout titleView;

    private Layout09MainHolderTitleBinding(LinearLayout linearLayout, ColorTextView colorTextView, LinearLayout linearLayout2, AppCompatImageView appCompatImageView, ColorTextView colorTextView2, AppCompatImageView appCompatImageView2, LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.itemSubTitle = colorTextView;
        this.itemSubView = linearLayout2;
        this.itemTips = appCompatImageView;
        this.itemTitle = colorTextView2;
        this.ivArrow = appCompatImageView2;
        this.titleView = linearLayout3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static Layout09MainHolderTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the title row's own root is returned, then
     * attaches it by hand if asked. viewGroup must be non-null in that case.
     */
    public static Layout09MainHolderTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_09_main_holder_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks item_sub_title, item_sub_view, item_tips, item_title and iv_arrow in that order,
     * moving i along before each lookup. For example, if the first three are present but
     * item_title is not, the exception names R.id.item_title.
     */
    public static Layout09MainHolderTitleBinding bind(View view) {
        int i = R.id.item_sub_title;
        ColorTextView colorTextView = (ColorTextView) ViewBindings.findChildViewById(view, R.id.item_sub_title);
        if (colorTextView != null) {
            i = R.id.item_sub_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_sub_view);
            if (linearLayout != null) {
                i = R.id.item_tips;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.item_tips);
                if (appCompatImageView != null) {
                    i = R.id.item_title;
                    ColorTextView colorTextView2 = (ColorTextView) ViewBindings.findChildViewById(view, R.id.item_title);
                    if (colorTextView2 != null) {
                        i = R.id.iv_arrow;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
                        if (appCompatImageView2 != null) {
                            // Casts the root only after all five children are found. One reference
                            // fills both rootView and titleView.
                            LinearLayout linearLayout2 = (LinearLayout) view;
                            return new Layout09MainHolderTitleBinding(linearLayout2, colorTextView, linearLayout, appCompatImageView, colorTextView2, appCompatImageView2, linearLayout2);
                        }
                    }
                }
            }
        }
        // When bind is called from an enclosing card, this exception comes out of that card's bind
        // and names an id from this title layout, not the card's own id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
