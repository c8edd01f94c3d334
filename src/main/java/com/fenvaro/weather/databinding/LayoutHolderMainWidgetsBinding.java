/*
 * Holds typed references to the views of the layout_holder_main_widgets layout: two CardViews,
 * three ImageViews, a nested ConstraintLayout, a plain View and two TextViews. Both inflate
 * overloads end in bind, which looks up each view by id beneath the root and stops at the first
 * absent one, throwing with that id's resource name. An instance therefore exists only when all
 * nine child views were found and the root is a ConstraintLayout.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;

/**
 * The constructor is private, so bind is the only way to build an instance; every public field is
 * then non-null and typed to match its lookup.
 */
public final class LayoutHolderMainWidgetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView divCard1;

  @NonNull
  public final CardView divCard2;

  @NonNull
  public final ConstraintLayout divMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWidget1;

  @NonNull
  public final ImageView ivWidget2;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvSubviewMore;

  @NonNull
  public final TextView tvWidgets;

  private LayoutHolderMainWidgetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView divCard1, @NonNull CardView divCard2, @NonNull ConstraintLayout divMore,
      @NonNull ImageView ivMore, @NonNull ImageView ivWidget1, @NonNull ImageView ivWidget2,
      @NonNull View line1, @NonNull TextView tvSubviewMore, @NonNull TextView tvWidgets) {
    this.rootView = rootView;
    this.divCard1 = divCard1;
    this.divCard2 = divCard2;
    this.divMore = divMore;
    this.ivMore = ivMore;
    this.ivWidget1 = ivWidget1;
    this.ivWidget2 = ivWidget2;
    this.line1 = line1;
    this.tvSubviewMore = tvSubviewMore;
    this.tvWidgets = tvWidgets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderMainWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderMainWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated layout itself rather than
    // the parent, which bind needs; the parent only supplies layout params, and the addView below
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_holder_main_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderMainWidgetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the id names. If div_more is absent, div_card1 and
    // div_card2 are found, id becomes R.id.div_more, and the break skips the constructor. When
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.div_card1;
      CardView divCard1 = ViewBindings.findChildViewById(rootView, id);
      if (divCard1 == null) {
        break missingId;
      }

      id = R.id.div_card2;
      CardView divCard2 = ViewBindings.findChildViewById(rootView, id);
      if (divCard2 == null) {
        break missingId;
      }

      id = R.id.div_more;
      ConstraintLayout divMore = ViewBindings.findChildViewById(rootView, id);
      if (divMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_widget1;
      ImageView ivWidget1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget1 == null) {
        break missingId;
      }

      id = R.id.iv_widget2;
      ImageView ivWidget2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_subview_more;
      TextView tvSubviewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubviewMore == null) {
        break missingId;
      }

      id = R.id.tv_widgets;
      TextView tvWidgets = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgets == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type raises ClassCastException only
      // once every child was found.
      return new LayoutHolderMainWidgetsBinding((ConstraintLayout) rootView, divCard1, divCard2,
          divMore, ivMore, ivWidget1, ivWidget2, line1, tvSubviewMore, tvWidgets);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example ending in
    // id/div_more, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
