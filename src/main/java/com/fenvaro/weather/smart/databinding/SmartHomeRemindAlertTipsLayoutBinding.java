/*
 * View binding for a layout whose root view is the RecyclerView itself, so getRoot() and
 * rvRemindAlert return the same object. The inflate overloads inflate unattached, optionally add
 * the view to the parent, and hand it to bind.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.smart.R;

public final class SmartHomeRemindAlertTipsLayoutBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView rvRemindAlert;

  private SmartHomeRemindAlertTipsLayoutBinding(RecyclerView rootView,
      RecyclerView rvRemindAlert) {
    this.rootView = rootView;
    this.rvRemindAlert = rvRemindAlert;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static SmartHomeRemindAlertTipsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SmartHomeRemindAlertTipsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_home_remind_alert_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmartHomeRemindAlertTipsLayoutBinding bind(View rootView) {
    // bind does no child lookup, so a null root is the only case it rejects explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so any view that is not a RecyclerView fails with
    // ClassCastException.
    RecyclerView rvRemindAlert = (RecyclerView) rootView;

    return new SmartHomeRemindAlertTipsLayoutBinding((RecyclerView) rootView, rvRemindAlert);
  }
}
