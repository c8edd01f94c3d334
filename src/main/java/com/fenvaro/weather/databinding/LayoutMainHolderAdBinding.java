/*
 * Binds the layout_main_holder_ad layout: its root LinearLayout, also exposed as holderAd, plus
 * two divider Views and a FrameLayout. inflate builds the view tree and hands the root to bind,
 * which finds each child by id and throws with the resource name of the first one absent. Only a
 * fully matched tree yields an instance.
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

import com.fenvaro.weather.R;

public final class LayoutMainHolderAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderAd;

  @NonNull
  public final View holderAdDivider1;

  @NonNull
  public final View holderAdDivider2;

  @NonNull
  public final FrameLayout itemAdLayout;

  private LayoutMainHolderAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderAd,
      @NonNull View holderAdDivider1, @NonNull View holderAdDivider2,
      @NonNull FrameLayout itemAdLayout) {
    this.rootView = rootView;
    this.holderAd = holderAd;
    this.holderAdDivider1 = holderAdDivider1;
    this.holderAdDivider2 = holderAdDivider2;
    this.itemAdLayout = itemAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root that bind expects. Attaching is
    // done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // holderAd is the root itself, not a lookup, because findChildViewById searches only below
      // the view it is given. This cast runs before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException rather than a missing-view message.
      LinearLayout holderAd = (LinearLayout) rootView;

      id = R.id.holder_ad_divider1;
      View holderAdDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (holderAdDivider1 == null) {
        break missingId;
      }

      id = R.id.holder_ad_divider2;
      View holderAdDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (holderAdDivider2 == null) {
        break missingId;
      }

      id = R.id.item_ad_layout;
      FrameLayout itemAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAdLayout == null) {
        break missingId;
      }

      // rootView and holderAd refer to the same object, so getRoot() and holderAd are
      // interchangeable.
      return new LayoutMainHolderAdBinding((LinearLayout) rootView, holderAd, holderAdDivider1,
          holderAdDivider2, itemAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
