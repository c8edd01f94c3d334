/*
 * Wraps the UV index card: a LinearLayout root that holds an included title row and an included UV
 * index view. bind finds each included root by id and builds a nested binding from it, the title
 * with Layout09MainHolderTitleBinding.bind and the UV part with
 * BaseLayoutSingleUvIndexViewBinding.bind. The title is bound first, so any failure inside it
 * surfaces before uv_layout is looked up.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.BaseLayoutSingleUvIndexViewBinding;

public final class HolderMainHolderUvIndex09Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final Layout09MainHolderTitleBinding titleView;
    /**
     * A nested binding from the base package, created from the view with id uv_layout.
     */
    public final BaseLayoutSingleUvIndexViewBinding uvLayout;

    private HolderMainHolderUvIndex09Binding(LinearLayout linearLayout, Layout09MainHolderTitleBinding layout09MainHolderTitleBinding, BaseLayoutSingleUvIndexViewBinding baseLayoutSingleUvIndexViewBinding) {
        this.rootView = linearLayout;
        this.titleView = layout09MainHolderTitleBinding;
        this.uvLayout = baseLayoutSingleUvIndexViewBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolderMainHolderUvIndex09Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to viewGroup only when attachToParent is
     * true, so bind always receives this card's root.
     */
    public static HolderMainHolderUvIndex09Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.holder_main_holder_uv_index_09, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i starts at R.id.title_view and moves to R.id.uv_layout only after the title has been found
     * and bound. The exception therefore names whichever included root was missing first.
     */
    public static HolderMainHolderUvIndex09Binding bind(View view) {
        int i = R.id.title_view;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.title_view);
        if (findChildViewById != null) {
            Layout09MainHolderTitleBinding bind = Layout09MainHolderTitleBinding.bind(findChildViewById);
            i = R.id.uv_layout;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.uv_layout);
            if (findChildViewById2 != null) {
                // Only the included root is located here. The lookups inside it belong to the
                // nested bind.
                BaseLayoutSingleUvIndexViewBinding uvBinding = BaseLayoutSingleUvIndexViewBinding.bind(findChildViewById2);
                // The root is cast to LinearLayout only once both nested bindings exist.
                return new HolderMainHolderUvIndex09Binding((LinearLayout) view, bind, uvBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
