/*
 * Wraps a layout made of a single RecyclerView. The root and the one public field are the same
 * object, so bind performs no child lookups and cannot report a missing id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutMainHolderEvvaRenBinding implements ViewBinding {
    @NonNull
    public final RecyclerView dailyRv;

    @NonNull
    private final RecyclerView rootView;

    private LayoutMainHolderEvvaRenBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView dailyRv) {
        this.rootView = rootView;
        this.dailyRv = dailyRv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHolderEvvaRenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderEvvaRenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493215, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainHolderEvvaRenBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a binding with a null root could
        // be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here; dailyRv is the cast root
        // itself.
        RecyclerView rootView2 = (RecyclerView) rootView;
        RecyclerView dailyRv = rootView2;

        return new LayoutMainHolderEvvaRenBinding((RecyclerView) rootView, dailyRv);
    }
}
