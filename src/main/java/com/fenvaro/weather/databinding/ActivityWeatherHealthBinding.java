/*
 * Binds the health-advice screen: a RecyclerView, the title bar, a banner frame and a FrameLayout
 * with id progressCircular. The root is a plain LinearLayout, held privately and also as
 * activityRoot. bind looks up the children in order and throws a NullPointerException with the
 * first missing id's name. The inflate overloads only create the tree before calling bind.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

public final class ActivityWeatherHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final RecyclerView healthRv;

  @NonNull
  public final LayoutPagerTitleBinding healthTitleView;

  @NonNull
  public final FrameLayout layoutBanner;

  /**
   * Declared as FrameLayout, so a view of another type with this id throws ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final FrameLayout progressCircular;

  private ActivityWeatherHealthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull RecyclerView healthRv,
      @NonNull LayoutPagerTitleBinding healthTitleView, @NonNull FrameLayout layoutBanner,
      @NonNull FrameLayout progressCircular) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.healthRv = healthRv;
    this.healthTitleView = healthTitleView;
    this.layoutBanner = layoutBanner;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps parent layout params; with attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookups; the root must be a LinearLayout or this throws
      // ClassCastException.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = R.id.healthRv;
      RecyclerView healthRv = ViewBindings.findChildViewById(rootView, id);
      if (healthRv == null) {
        break missingId;
      }

      id = R.id.healthTitleView;
      View healthTitleView = ViewBindings.findChildViewById(rootView, id);
      if (healthTitleView == null) {
        break missingId;
      }
      // The title binding is built before the banner and progress lookups; if either of those is
      // missing, this binding is discarded when the exception is thrown.
      LayoutPagerTitleBinding binding_healthTitleView = LayoutPagerTitleBinding.bind(healthTitleView);

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      FrameLayout progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      return new ActivityWeatherHealthBinding((LinearLayout) rootView, activityRoot, healthRv,
          binding_healthTitleView, layoutBanner, progressCircular);
    }
    // Turns the id left by the break into its resource name, e.g. the name of
    // R.id.progressCircular when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
