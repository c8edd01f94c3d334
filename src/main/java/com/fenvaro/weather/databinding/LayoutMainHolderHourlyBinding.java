/*
 * Holds typed references to the views of the layout_main_holder_hourly layout so callers can reach
 * them without looking them up again. Both inflate overloads end in bind, which finds four
 * required children by id and builds the object only when all of them are found. The title child
 * is wrapped in its own Layout09MainHolderTitleBinding. The root must be a ConstraintLayout, and
 * it fills both the private root field and itemHourlyContent.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.curve.hour.HourCurveCursor;
import com.fenvaro.weather.view.curve.hour.HourCurveView;
import com.fenvaro.weather.view.curve.hour.HourHorizontalScrollView;

public final class LayoutMainHolderHourlyBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final @androidx.annotation.NonNull ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Layout09MainHolderTitleBinding holderTitle;

  @androidx.annotation.NonNull
  public final HourHorizontalScrollView hourBezierScrollView;

  @androidx.annotation.NonNull
  public final HourCurveView hourCurveBase;

  @androidx.annotation.NonNull
  public final HourCurveCursor hourCurveCursor;

  /**
   * The same object as the root: bind passes the cast root for both this field and rootView.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout itemHourlyContent;

  private LayoutMainHolderHourlyBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Layout09MainHolderTitleBinding holderTitle,
      @androidx.annotation.NonNull HourHorizontalScrollView hourBezierScrollView,
      @androidx.annotation.NonNull HourCurveView hourCurveBase,
      @androidx.annotation.NonNull HourCurveCursor hourCurveCursor,
      @androidx.annotation.NonNull ConstraintLayout itemHourlyContent) {
    this.rootView = rootView;
    this.holderTitle = holderTitle;
    this.hourBezierScrollView = hourBezierScrollView;
    this.hourCurveBase = hourCurveBase;
    this.hourCurveCursor = hourCurveCursor;
    this.itemHourlyContent = itemHourlyContent;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutMainHolderHourlyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutMainHolderHourlyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and any
    // adding happens below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutMainHolderHourlyBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is absent breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.holder_title;
      View holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }
      Layout09MainHolderTitleBinding binding_holderTitle = Layout09MainHolderTitleBinding.bind(holderTitle);

      id = R.id.hour_bezier_scroll_view;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      HourHorizontalScrollView hourBezierScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hourBezierScrollView == null) {
        break missingId;
      }

      id = R.id.hour_curve_base;
      HourCurveView hourCurveBase = ViewBindings.findChildViewById(rootView, id);
      if (hourCurveBase == null) {
        break missingId;
      }

      id = R.id.hour_curve_cursor;
      HourCurveCursor hourCurveCursor = ViewBindings.findChildViewById(rootView, id);
      if (hourCurveCursor == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout itemHourlyContent = (ConstraintLayout) rootView;

      return new LayoutMainHolderHourlyBinding((ConstraintLayout) rootView, binding_holderTitle,
          hourBezierScrollView, hourCurveBase, hourCurveCursor, itemHourlyContent);
    }
    // Only the first missing id is reported: if hour_curve_base and hour_curve_cursor are both
    // absent, the message names hour_curve_base because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
