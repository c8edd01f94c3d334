/*
 * Binds one wind item row: a LinearLayout root holding a SingleCurveView, a date text, two
 * MarqueeText views and an image. The inflate overloads load
 * R.layout.layout_main_holder_daily_pager_wind_item and delegate to bind. bind finds the five
 * children by ID in a fixed order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.curve.SingleCurveView;
import com.fenvaro.weather.view.widget.MarqueeText;

public final class LayoutMainHolderEvvaRenWindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final SingleCurveView curveView;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final MarqueeText weekTv;

  @NonNull
  public final ImageView windDiImage;

  @NonNull
  public final MarqueeText windDiTv;

  private LayoutMainHolderEvvaRenWindItemBinding(@NonNull LinearLayout rootView,
      @NonNull SingleCurveView curveView, @NonNull AppCompatTextView dateTv,
      @NonNull MarqueeText weekTv, @NonNull ImageView windDiImage, @NonNull MarqueeText windDiTv) {
    this.rootView = rootView;
    this.curveView = curveView;
    this.dateTv = dateTv;
    this.weekTv = weekTv;
    this.windDiImage = windDiImage;
    this.windDiTv = windDiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderEvvaRenWindItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderEvvaRenWindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without being attached. Attaching happens below only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_main_holder_daily_pager_wind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderEvvaRenWindItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order curveView, dateTv, weekTv, wind_di_image, wind_di_tv, and id always
    // holds the ID being searched. If dateTv is missing, the block exits with id equal to
    // R.id.dateTv and the remaining three lookups are skipped.
    missingId: {
      id = R.id.curveView;
      SingleCurveView curveView = (SingleCurveView) ViewBindings.findChildViewById(rootView, id);
      if (curveView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.weekTv;
      MarqueeText weekTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.wind_di_image;
      ImageView windDiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (windDiImage == null) {
        break missingId;
      }

      id = R.id.wind_di_tv;
      MarqueeText windDiTv = (MarqueeText) ViewBindings.findChildViewById(rootView, id);
      if (windDiTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException instead
      // of the missing-ID error.
      return new LayoutMainHolderEvvaRenWindItemBinding((LinearLayout) rootView, curveView,
          dateTv, weekTv, windDiImage, windDiTv);
    }
    // getResourceName gives the full name, such as package:id/wind_di_tv, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
