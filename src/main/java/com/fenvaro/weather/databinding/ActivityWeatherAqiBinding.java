/*
 * Binds the air-quality layout, whose root FrameLayout is also the single exposed view, so bind
 * does no child lookups and cannot fail because of a missing id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.R;

public final class ActivityWeatherAqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout fragmentAqi;

  private ActivityWeatherAqiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentAqi) {
    this.rootView = rootView;
    this.fragmentAqi = fragmentAqi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply; attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherAqiBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null argument fails here with the message
    // "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout fragmentAqi = (FrameLayout) rootView;

    return new ActivityWeatherAqiBinding((FrameLayout) rootView, fragmentAqi);
  }
}
