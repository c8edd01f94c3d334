/*
 * Holds typed references to the views of the night daily page item, obtained either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind.
 * bind searches below the root for each required child in a fixed order, casts it, and throws with
 * the resource name of the first missing one. The root is cast to LinearLayout only once every
 * child has been found.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.sun_moon.SunMoonRiseWithBottomTime;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class BaseLayoutDailyPageItemNightBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorTextView descTv;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final LottieAnimationView iconImage;

  @NonNull
  public final ColorTextView longDescTv;

  @NonNull
  public final LinearLayout openMoreBtn;

  @NonNull
  public final SunMoonRiseWithBottomTime sunView;

  @NonNull
  public final ColorTextView tempTv;

  private BaseLayoutDailyPageItemNightBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTextView descTv, @NonNull RecyclerView detailRv,
      @NonNull LottieAnimationView iconImage, @NonNull ColorTextView longDescTv,
      @NonNull LinearLayout openMoreBtn, @NonNull SunMoonRiseWithBottomTime sunView,
      @NonNull ColorTextView tempTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.detailRv = detailRv;
    this.iconImage = iconImage;
    this.longDescTv = longDescTv;
    this.openMoreBtn = openMoreBtn;
    this.sunView = sunView;
    this.tempTv = tempTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDailyPageItemNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDailyPageItemNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind instead of the parent,
    // while a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base_layout_daily_page_item_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDailyPageItemNightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id tracks the lookup in progress; descTv is the first one checked. For example, a root
    // missing descTv and sunView reports descTv.
    missingId: {
      id = R.id.descTv;
      // findChildViewById searches beneath the root, not the root itself. A view found under this
      // id but of another class throws ClassCastException at this cast instead of reaching the
      // null check.
      ColorTextView descTv = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.descTv);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detailRv;
      RecyclerView detailRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.detailRv);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.iconImage;
      LottieAnimationView iconImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.longDescTv;
      ColorTextView longDescTv = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.longDescTv);
      if (longDescTv == null) {
        break missingId;
      }

      id = R.id.openMoreBtn;
      LinearLayout openMoreBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.openMoreBtn);
      if (openMoreBtn == null) {
        break missingId;
      }

      id = R.id.sunView;
      SunMoonRiseWithBottomTime sunView = (SunMoonRiseWithBottomTime) ViewBindings.findChildViewById(rootView, R.id.sunView);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.tempTv;
      ColorTextView tempTv = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.tempTv);
      if (tempTv == null) {
        break missingId;
      }

      // Casting the root only at construction means a root of the wrong type fails after all child
      // lookups have succeeded.
      return new BaseLayoutDailyPageItemNightBinding((LinearLayout) rootView, descTv, detailRv,
          iconImage, longDescTv, openMoreBtn, sunView, tempTv);
    }
    // getResourceName yields the "package:type/name" form of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
