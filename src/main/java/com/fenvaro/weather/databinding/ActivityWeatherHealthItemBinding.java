/*
 * Binds a health-detail layout with an icon, three text views, a title bar and a banner frame.
 * inflate creates the tree and hands it to bind. bind resolves the five lookups in declaration
 * order and throws a NullPointerException naming the first one missing. The root is cast to
 * ColorLinearLayout only at construction, and no activityRoot alias exists, so getRoot is the only
 * access to it.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class ActivityWeatherHealthItemBinding implements ViewBinding {
  @NonNull
  private final ColorLinearLayout rootView;

  @NonNull
  public final ColorImageView healthIconIv;

  @NonNull
  public final ColorTextView healthNameTv;

  @NonNull
  public final ColorTextView healthTextTv;

  /**
   * A ColorTextView, distinct from healthTitleView, which is the binding of the included title
   * bar.
   */
  @NonNull
  public final ColorTextView healthTitleItemTv;

  @NonNull
  public final LayoutPagerTitleBinding healthTitleView;

  @NonNull
  public final FrameLayout layoutBanner;

  private ActivityWeatherHealthItemBinding(@NonNull ColorLinearLayout rootView,
      @NonNull ColorImageView healthIconIv, @NonNull ColorTextView healthNameTv,
      @NonNull ColorTextView healthTextTv, @NonNull ColorTextView healthTitleItemTv,
      @NonNull LayoutPagerTitleBinding healthTitleView, @NonNull FrameLayout layoutBanner) {
    this.rootView = rootView;
    this.healthIconIv = healthIconIv;
    this.healthNameTv = healthNameTv;
    this.healthTextTv = healthTextTv;
    this.healthTitleItemTv = healthTitleItemTv;
    this.healthTitleView = healthTitleView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps parent layout params; attaching goes through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_health_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherHealthItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if healthIconIv and healthTextTv are both absent, the block exits here with
      // id R.id.healthIconIv, and healthTextTv is never checked.
      id = R.id.healthIconIv;
      ColorImageView healthIconIv = ViewBindings.findChildViewById(rootView, id);
      if (healthIconIv == null) {
        break missingId;
      }

      id = R.id.healthNameTv;
      ColorTextView healthNameTv = ViewBindings.findChildViewById(rootView, id);
      if (healthNameTv == null) {
        break missingId;
      }

      id = R.id.healthTextTv;
      ColorTextView healthTextTv = ViewBindings.findChildViewById(rootView, id);
      if (healthTextTv == null) {
        break missingId;
      }

      id = R.id.healthTitleItemTv;
      ColorTextView healthTitleItemTv = ViewBindings.findChildViewById(rootView, id);
      if (healthTitleItemTv == null) {
        break missingId;
      }

      id = R.id.healthTitleView;
      View healthTitleView = ViewBindings.findChildViewById(rootView, id);
      if (healthTitleView == null) {
        break missingId;
      }
      // Wrapped before the banner lookup; its children are then reached through this binding.
      LayoutPagerTitleBinding binding_healthTitleView = LayoutPagerTitleBinding.bind(healthTitleView);

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a wrong root type is reported only
      // when all children were found.
      return new ActivityWeatherHealthItemBinding((ColorLinearLayout) rootView, healthIconIv,
          healthNameTv, healthTextTv, healthTitleItemTv, binding_healthTitleView, layoutBanner);
    }
    // The int id is mapped to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
