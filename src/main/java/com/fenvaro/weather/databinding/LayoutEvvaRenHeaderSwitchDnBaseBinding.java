/*
 * Binds the day/night switch strip: a LinearLayout root holding a day button and a night button,
 * both AppCompatTextViews. It can inflate its own layout or bind an existing root.
 * LayoutEvvaRenHeaderBaseBinding uses the second path and passes its switch_dn view here.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.R;

public final class LayoutEvvaRenHeaderSwitchDnBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView btnDay;

  public final AppCompatTextView btnNight;

  /**
   * Same object as rootView, obtained by casting the root after both buttons are found.
   */
  public final LinearLayout content;

  private LayoutEvvaRenHeaderSwitchDnBaseBinding(LinearLayout rootView,
      AppCompatTextView btnDay, AppCompatTextView btnNight, LinearLayout content) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnNight = btnNight;
    this.content = content;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEvvaRenHeaderSwitchDnBaseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutEvvaRenHeaderSwitchDnBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_daily_pager_header_switch_dn_base, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEvvaRenHeaderSwitchDnBaseBinding bind(View rootView) {
    int id;
    missingId: {
      // The day button is checked before the night button, so if both are absent the message names
      // btn_day.
      id = R.id.btn_day;
      AppCompatTextView btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btn_night;
      AppCompatTextView btnNight = ViewBindings.findChildViewById(rootView, id);
      if (btnNight == null) {
        break missingId;
      }

      // Reached only after both buttons are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      return new LayoutEvvaRenHeaderSwitchDnBaseBinding((LinearLayout) rootView, btnDay, btnNight,
          content);
    }
    // id still holds the lookup that returned null; its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
