/*
 * Holds typed references to the views of the layout_pager_title layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which finds three children by id and builds
 * the object only if all three are present. The root is stored twice, once as the private root and
 * once as layoutViewTitle.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorImageButton;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class LayoutPagerTitleBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final @androidx.annotation.NonNull LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under ad_switch_view must be that class or a subclass.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout adSwitchView;

  @androidx.annotation.NonNull
  public final ColorImageButton btnBack;

  /**
   * Refers to the root, not to a child found by id.
   */
  @androidx.annotation.NonNull
  public final LinearLayout layoutViewTitle;

  @androidx.annotation.NonNull
  public final ColorTextView tvTitle;

  private LayoutPagerTitleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RelativeLayout adSwitchView,
      @androidx.annotation.NonNull ColorImageButton btnBack,
      @androidx.annotation.NonNull LinearLayout layoutViewTitle,
      @androidx.annotation.NonNull ColorTextView tvTitle) {
    this.rootView = rootView;
    this.adSwitchView = adSwitchView;
    this.btnBack = btnBack;
    this.layoutViewTitle = layoutViewTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutPagerTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutPagerTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutPagerTitleBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is absent breaks out to the error below.
    int id;
    missingId: {
      // Assigned before the lookup so that, on a break, the error reports this id.
      id = R.id.ad_switch_view;
      RelativeLayout adSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (adSwitchView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ColorImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // A cast instead of a lookup: it throws ClassCastException if the root is not a LinearLayout
      // and leaves id unchanged.
      LinearLayout layoutViewTitle = (LinearLayout) rootView;

      id = R.id.tv_title;
      ColorTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPagerTitleBinding((LinearLayout) rootView, adSwitchView, btnBack,
          layoutViewTitle, tvTitle);
    }
    // If btn_back and tv_title are both absent, the message names btn_back because lookups run in
    // order and stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
