/*
 * Holds typed references to an icon, title and value inside a ConstraintLayout root, obtained by
 * inflating the layout or by binding an existing root. Both inflate overloads end in bind. bind
 * finds ivIcon, tvTitle and tvValue below the root in that order and throws with the resource name
 * of the first missing one. The root is cast to ConstraintLayout only at construction, after every
 * child lookup has succeeded.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class BaseLayoutDaliyHourlyDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ColorTextView tvTitle;

  @NonNull
  public final ColorTextView tvValue;

  private BaseLayoutDaliyHourlyDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ColorTextView tvTitle,
      @NonNull ColorTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind rather than the parent.
    // Attaching is done by hand, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.base_layout_daliy_hourly_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id tracks the lookup in progress; if ivIcon is missing, the break happens before tvTitle is
    // searched and the message names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById searches beneath the root, not the root itself; a view of another class
      // with this id throws ClassCastException at the cast.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ColorTextView tvTitle = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      ColorTextView tvValue = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // three children have been found.
      return new BaseLayoutDaliyHourlyDetailItemBinding((ConstraintLayout) rootView, ivIcon, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
