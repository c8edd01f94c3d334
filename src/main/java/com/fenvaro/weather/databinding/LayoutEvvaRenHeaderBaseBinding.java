/*
 * Binds the daily header layout: a Lottie animation view, a sun-and-moon view, three text views
 * for description, long description and temperature, and an included day/night switch. bind checks
 * the children in a fixed order and stops at the first absent id, reporting it in a
 * NullPointerException. The switch section is resolved through
 * LayoutEvvaRenHeaderSwitchDnBaseBinding.bind, which needs a LinearLayout root holding btn_day and
 * btn_night. LayoutDailyPageItemWithSwirchDnBinding reuses this binding for its header view.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorTextView;
import com.fenvaro.weather.view.widget.view.SunMoonView;

public final class LayoutEvvaRenHeaderBaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView ivDailyImage;

  public final SunMoonView sunMoonView;

  /**
   * Nested binding. Its content field and its root are the same LinearLayout.
   */
  public final LayoutEvvaRenHeaderSwitchDnBaseBinding switchDn;

  public final ColorTextView tvDailyDesc;

  public final ColorTextView tvDailyLongDesc;

  public final ColorTextView tvDailyTemp;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  public final ConstraintLayout viewDailyHeader;

  private LayoutEvvaRenHeaderBaseBinding(ConstraintLayout rootView,
      LottieAnimationView ivDailyImage, SunMoonView sunMoonView,
      LayoutEvvaRenHeaderSwitchDnBaseBinding switchDn, ColorTextView tvDailyDesc,
      ColorTextView tvDailyLongDesc, ColorTextView tvDailyTemp,
      ConstraintLayout viewDailyHeader) {
    this.rootView = rootView;
    this.ivDailyImage = ivDailyImage;
    this.sunMoonView = sunMoonView;
    this.switchDn = switchDn;
    this.tvDailyDesc = tvDailyDesc;
    this.tvDailyLongDesc = tvDailyLongDesc;
    this.tvDailyTemp = tvDailyTemp;
    this.viewDailyHeader = viewDailyHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutEvvaRenHeaderBaseBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  public static LayoutEvvaRenHeaderBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // This is the only place the layout resource is chosen. bind accepts any ConstraintLayout root
    // that has the required ids, which is how the daily page binds an included header.
    View root = inflater.inflate(R.layout.layout_daily_pager_header_base, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEvvaRenHeaderBaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_daily_image;
      // findChildViewById returns null when no descendant has the id. Its generic result is
      // checked against the declared type on assignment, so a view of another type throws
      // ClassCastException here instead of taking the missing-id path.
      LottieAnimationView ivDailyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyImage == null) {
        break missingId;
      }

      id = R.id.sun_moon_view;
      SunMoonView sunMoonView = ViewBindings.findChildViewById(rootView, id);
      if (sunMoonView == null) {
        break missingId;
      }

      id = R.id.switch_dn;
      View switchDn = ViewBindings.findChildViewById(rootView, id);
      if (switchDn == null) {
        break missingId;
      }
      // If switch_dn lacks btn_day or btn_night, the exception comes from the nested bind and
      // names that button's id, not switch_dn.
      LayoutEvvaRenHeaderSwitchDnBaseBinding binding_switchDn = LayoutEvvaRenHeaderSwitchDnBaseBinding.bind(switchDn);

      id = R.id.tv_daily_desc;
      ColorTextView tvDailyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDesc == null) {
        break missingId;
      }

      id = R.id.tv_daily_long_desc;
      ColorTextView tvDailyLongDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLongDesc == null) {
        break missingId;
      }

      id = R.id.tv_daily_temp;
      ColorTextView tvDailyTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTemp == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ConstraintLayout is detected
      // only once all children have been found.
      ConstraintLayout viewDailyHeader = (ConstraintLayout) rootView;

      return new LayoutEvvaRenHeaderBaseBinding((ConstraintLayout) rootView, ivDailyImage,
          sunMoonView, binding_switchDn, tvDailyDesc, tvDailyLongDesc, tvDailyTemp,
          viewDailyHeader);
    }
    // For example, if tv_daily_temp is absent the message ends with
    // "com.fenvaro.weather:id/tv_daily_temp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
