/*
 * Binds the activity_msn_radar layout: inflate inflates it and hands the root to bind, which looks
 * up each required child by ID and returns a binding of final references. If any lookup fails,
 * bind throws naming the first missing ID, and a root that is not a ColorLinearLayout fails on the
 * cast.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;
import com.fenvaro.weather.view.widget.MarqueeText;

public final class ActivityMsnRadarBinding implements ViewBinding {
  /**
   * This is the root view itself, cast in bind, so it is the same object that getRoot() returns.
   */
  public final ColorLinearLayout activityRoot;

  public final RelativeLayout adSwitchView;

  public final AppCompatImageButton btnBack;

  public final FrameLayout layoutBanner;

  public final FrameLayout radarRoot;

  public final LinearLayout titleLayout;

  public final MarqueeText tvTitle;

  private final ColorLinearLayout rootView;

  private ActivityMsnRadarBinding(ColorLinearLayout rootView, ColorLinearLayout activityRoot,
      RelativeLayout adSwitchView, AppCompatImageButton btnBack, FrameLayout layoutBanner,
      FrameLayout radarRoot, LinearLayout titleLayout, MarqueeText tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adSwitchView = adSwitchView;
    this.btnBack = btnBack;
    this.layoutBanner = layoutBanner;
    this.radarRoot = radarRoot;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMsnRadarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMsnRadarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_msn_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMsnRadarBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class throws a ClassCastException
      // before a missing ID could be reported.
      ColorLinearLayout activityRoot = (ColorLinearLayout) rootView;

      // Lookups stop at the first null. Only that ID is named in the exception, and the IDs after
      // it are left unchecked.
      id = R.id.ad_switch_view;
      RelativeLayout adSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (adSwitchView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.radar_root;
      FrameLayout radarRoot = ViewBindings.findChildViewById(rootView, id);
      if (radarRoot == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, filling both the private root and activityRoot with the same
      // view.
      return new ActivityMsnRadarBinding((ColorLinearLayout) rootView, activityRoot, adSwitchView,
          btnBack, layoutBanner, radarRoot, titleLayout, tvTitle);
    }
    // The failed ID is turned into its "package:id/name" resource name, for example ending in
    // ":id/btn_back", and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
