/*
 * View binding for a list item with a checkbox and a name label under a ConstraintLayout root.
 * Either inflate overload inflates the layout and passes the root to bind, which looks up both
 * children by id and wraps them. A missing child becomes a NullPointerException that names the
 * resource.
 */
package com.fenvaro.weather.smart.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.smart.R;

public final class SmartComprehensiveSettingListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox settingCheckbox;

  public final AppCompatTextView tvSettingName;

  private SmartComprehensiveSettingListItemBinding(ConstraintLayout rootView,
      AppCompatCheckBox settingCheckbox, AppCompatTextView tvSettingName) {
    this.rootView = rootView;
    this.settingCheckbox = settingCheckbox;
    this.tvSettingName = tvSettingName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SmartComprehensiveSettingListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SmartComprehensiveSettingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned binding's
    // root is the item view and never the parent. A non-null parent is needed when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.smart_comprehensive_setting_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmartComprehensiveSettingListItemBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of the block leaves the id of the
    // first missing view for the error message.
    missingId: {
      id = R.id.setting_checkbox;
      AppCompatCheckBox settingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      AppCompatTextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new SmartComprehensiveSettingListItemBinding((ConstraintLayout) rootView,
          settingCheckbox, tvSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
