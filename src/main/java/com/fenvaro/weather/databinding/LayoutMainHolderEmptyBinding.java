/*
 * Wraps the empty holder layout, whose ConstraintLayout root is the only view bound. Inflating
 * R.layout.layout_main_holder_empty goes through bind, which does no child lookups and so cannot
 * fail for a missing ID.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;

public final class LayoutMainHolderEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout holderEmptyLayout;

  private LayoutMainHolderEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holderEmptyLayout) {
    this.rootView = rootView;
    this.holderEmptyLayout = holderEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked explicitly. A root that is
    // not a ConstraintLayout fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout holderEmptyLayout = (ConstraintLayout) rootView;

    return new LayoutMainHolderEmptyBinding((ConstraintLayout) rootView, holderEmptyLayout);
  }
}
