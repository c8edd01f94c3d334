/*
 * Holds typed references to the seven child views of the layout_main_new_holder_daily_item layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and constructs the object only after all seven are found. No field
 * other than the private root refers to the root view.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.MarqueeText;

public final class LayoutMainNewHolderDailyItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final @androidx.annotation.NonNull ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateTv;

  @androidx.annotation.NonNull
  public final AppCompatTextView descTv;

  /**
   * Typed as plain View, so any view class under divider_view passes the lookup.
   */
  @androidx.annotation.NonNull
  public final View dividerView;

  /**
   * A Lottie animation view rather than an image view, so callers set its content through Lottie's
   * API.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView iconView;

  @androidx.annotation.NonNull
  public final AppCompatTextView rainProbTv;

  @androidx.annotation.NonNull
  public final AppCompatTextView tempTv;

  /**
   * A project MarqueeText, unlike the other text fields, which are AppCompatTextView.
   */
  @androidx.annotation.NonNull
  public final MarqueeText weekTv;

  private LayoutMainNewHolderDailyItemBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView dateTv,
      @androidx.annotation.NonNull AppCompatTextView descTv, @androidx.annotation.NonNull View dividerView,
      @androidx.annotation.NonNull LottieAnimationView iconView,
      @androidx.annotation.NonNull AppCompatTextView rainProbTv,
      @androidx.annotation.NonNull AppCompatTextView tempTv, @androidx.annotation.NonNull MarqueeText weekTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.rainProbTv = rainProbTv;
    this.tempTv = tempTv;
    this.weekTv = weekTv;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutMainNewHolderDailyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutMainNewHolderDailyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false, then adding manually, keeps the returned
    // root equal to the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_new_holder_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutMainNewHolderDailyItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is absent breaks out to the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the error reports the right
      // name.
      id = R.id.date_tv;
      // The generic lookup is cast to AppCompatTextView on assignment, so a view of another class
      // here throws ClassCastException instead of being treated as missing.
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      LottieAnimationView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rain_prob_tv;
      AppCompatTextView rainProbTv = ViewBindings.findChildViewById(rootView, id);
      if (rainProbTv == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      AppCompatTextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      MarqueeText weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, so adding a view means updating the
      // lookup, the constructor signature and this call together.
      return new LayoutMainNewHolderDailyItemBinding((ConstraintLayout) rootView, dateTv, descTv,
          dividerView, iconView, rainProbTv, tempTv, weekTv);
    }
    // For example, if only temp_tv and week_tv are absent, the message names temp_tv because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
