/*
 * Holds typed references to an icon, title and value inside a LinearLayout root, obtained by
 * inflating the layout or by binding an existing root. Both inflate overloads end in bind. bind
 * finds ivIcon, tvTitle and tvValue below the root in that order, throwing with the resource name
 * of the first one absent, and casts the root last.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class BaseLayoutDaliyHourlyDetailItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ColorTextView tvTitle;

  @NonNull
  public final ColorTextView tvValue;

  private BaseLayoutDaliyHourlyDetailItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ColorTextView tvTitle,
      @NonNull ColorTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this item's root for bind, not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131493051, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDaliyHourlyDetailItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id tracks the lookup in progress; a root with only tvValue missing ends with id equal to
    // R.id.tvValue and that name in the message.
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById searches beneath the root, not the root itself; a view of the wrong
      // class throws ClassCastException here instead of the missing-view exception.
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

      // The root is cast only here, so a root that is not a LinearLayout fails after all three
      // children are found.
      return new BaseLayoutDaliyHourlyDetailItem2Binding((LinearLayout) rootView, ivIcon, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
