/*
 * View binding for a layout made of a single AppCompatTextView root, which also serves as
 * tvSmartAlertTips. The inflate overloads inflate without attaching, add the view to the parent
 * when asked, and pass it to bind.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.smart.R;

public final class SmartHomeRemindAlertVerticalItemTipsBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvSmartAlertTips;

  private SmartHomeRemindAlertVerticalItemTipsBinding(AppCompatTextView rootView,
      AppCompatTextView tvSmartAlertTips) {
    this.rootView = rootView;
    this.tvSmartAlertTips = tvSmartAlertTips;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static SmartHomeRemindAlertVerticalItemTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SmartHomeRemindAlertVerticalItemTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_home_remind_alert_vertical_item_tips, parent, false);
    // The parent must be non-null on this path, because inflation always runs with attach set to
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected by name. A non-null root is cast to AppCompatTextView, and a view of
   * any other type fails there with ClassCastException.
   */
  public static SmartHomeRemindAlertVerticalItemTipsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvSmartAlertTips = (AppCompatTextView) rootView;

    return new SmartHomeRemindAlertVerticalItemTipsBinding((AppCompatTextView) rootView,
        tvSmartAlertTips);
  }
}
