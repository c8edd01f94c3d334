/*
 * Wraps the inflated AQI dash-item layout and holds typed references to its root ConstraintLayout,
 * its dash view and its name and value text views. Callers either inflate the layout through one
 * of the inflate methods or hand an already-inflated root to bind. Both paths end in bind, which
 * resolves every child once and throws if any is absent. The finished object never changes, so the
 * same view references serve for the life of the hierarchy.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class LayoutAqiDashItemStyleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not a child found by id: bind casts the root itself, so this is the same object as rootView.
   */
  public final ConstraintLayout itemAqiElementV;

  public final View itemDash;

  public final ColorTextView itemName;

  public final ColorTextView itemValue;

  private LayoutAqiDashItemStyleBinding(ConstraintLayout rootView,
      ConstraintLayout itemAqiElementV, View itemDash, ColorTextView itemName,
      ColorTextView itemValue) {
    this.rootView = rootView;
    this.itemAqiElementV = itemAqiElementV;
    this.itemDash = itemDash;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutAqiDashItemStyleBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutAqiDashItemStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Passing parent while inflating unattached lets the inflater build LayoutParams for the
    // parent's type. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.layout_aqi_dash_item_style, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAqiDashItemStyleBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the child that was not found.
    // Lookups run in declaration order, so only the first missing child is reported.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout itemAqiElementV = (ConstraintLayout) rootView;

      id = R.id.item_dash;
      View itemDash = ViewBindings.findChildViewById(rootView, id);
      if (itemDash == null) {
        break missingId;
      }

      id = R.id.item_name;
      ColorTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_value;
      ColorTextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      return new LayoutAqiDashItemStyleBinding((ConstraintLayout) rootView, itemAqiElementV,
          itemDash, itemName, itemValue);
    }
    // For example, if item_name is absent the message reads "Missing required view with ID:
    // com.fenvaro.weather:id/item_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
