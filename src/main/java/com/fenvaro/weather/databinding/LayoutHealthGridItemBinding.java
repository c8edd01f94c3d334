/*
 * Binds a health grid item: a LinearLayout holding a themed icon and title and value text views.
 * Both inflate methods end in bind, which requires all three children and throws
 * NullPointerException naming the first one missing.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class LayoutHealthGridItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as ColorImageView, so the view with id iv_icon must be that class or a subclass, or the
   * lookup throws ClassCastException.
   */
  public final ColorImageView ivIcon;

  public final ColorTextView tvTitle;

  public final ColorTextView tvValue;

  private LayoutHealthGridItemBinding(LinearLayout rootView, ColorImageView ivIcon,
      ColorTextView tvTitle, ColorTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHealthGridItemBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static LayoutHealthGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached even when a parent is given; the parent is used only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_health_grid_item, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHealthGridItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run icon, title, value; the first null breaks out with id still set to that child.
      id = R.id.iv_icon;
      ColorImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ColorTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      ColorTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root passes all child checks and then
      // throws ClassCastException.
      return new LayoutHealthGridItemBinding((LinearLayout) rootView, ivIcon, tvTitle, tvValue);
    }
    // For example, a missing tv_value yields "Missing required view with ID:
    // com.fenvaro.weather:id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
