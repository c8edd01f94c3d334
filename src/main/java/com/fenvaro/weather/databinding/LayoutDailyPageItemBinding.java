/*
 * Binds a daily page item whose NestedScrollView root holds two included sections, day and night,
 * separated by a divider. bind finds each section's root view and passes it to that section's own
 * binding type. As a result, dailyDay and dailyNight expose nested bindings rather than raw views.
 * Both inflate methods finish by calling bind, so both entry points share the same lookups and the
 * same exception on a missing id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.fenvaro.weather.R;

public final class LayoutDailyPageItemBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final BaseLayoutDailyPageItemDayBinding dailyDay;

  /**
   * Refers to the root itself, cast in bind, not to a child located by id.
   */
  public final NestedScrollView dailyDetailRv;

  public final View dailyDivider;

  public final BaseLayoutDailyPageItemNightBinding dailyNight;

  private LayoutDailyPageItemBinding(NestedScrollView rootView,
      BaseLayoutDailyPageItemDayBinding dailyDay, NestedScrollView dailyDetailRv,
      View dailyDivider, BaseLayoutDailyPageItemNightBinding dailyNight) {
    this.rootView = rootView;
    this.dailyDay = dailyDay;
    this.dailyDetailRv = dailyDetailRv;
    this.dailyDivider = dailyDivider;
    this.dailyNight = dailyNight;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutDailyPageItemBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  public static LayoutDailyPageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_daily_page_item, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDailyPageItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The day section is resolved first, and its nested bind runs before the divider or the
      // night section is checked.
      id = R.id.daily_day;
      View dailyDay = ViewBindings.findChildViewById(rootView, id);
      if (dailyDay == null) {
        break missingId;
      }
      BaseLayoutDailyPageItemDayBinding binding_dailyDay = BaseLayoutDailyPageItemDayBinding.bind(dailyDay);

      // Throws ClassCastException here if the root is not a NestedScrollView, even though the day
      // section has already been bound.
      NestedScrollView dailyDetailRv = (NestedScrollView) rootView;

      id = R.id.daily_divider;
      View dailyDivider = ViewBindings.findChildViewById(rootView, id);
      if (dailyDivider == null) {
        break missingId;
      }

      id = R.id.daily_night;
      // The night section is found as a plain View and gets its typed fields only through the
      // nested bind below.
      View dailyNight = ViewBindings.findChildViewById(rootView, id);
      if (dailyNight == null) {
        break missingId;
      }
      BaseLayoutDailyPageItemNightBinding binding_dailyNight = BaseLayoutDailyPageItemNightBinding.bind(dailyNight);

      return new LayoutDailyPageItemBinding((NestedScrollView) rootView, binding_dailyDay,
          dailyDetailRv, dailyDivider, binding_dailyNight);
    }
    // getResourceName turns the failing id into a "package:id/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
