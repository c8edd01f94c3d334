/*
 * Holds typed references to the views of the layout_weather_daily_item layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which looks up nine required children by id
 * in a fixed order and builds the object only when all nine are found. The children come in
 * matching day and night pairs: an animation view, a text view and its container each. Alongside
 * them sit a CurveView, a date label and a weekday label.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.curve.CurveView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class LayoutWeatherDailyItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final @androidx.annotation.NonNull LinearLayout rootView;

  /**
   * A project CurveView; a view of another class with this id throws ClassCastException at the
   * lookup.
   */
  @androidx.annotation.NonNull
  public final CurveView dailyItemCurveTemp;

  /**
   * This field and ivNight are both Lottie animation views, looked up separately under iv_day and
   * iv_night.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView ivDay;

  @androidx.annotation.NonNull
  public final LottieAnimationView ivNight;

  /**
   * The text view for the day value; its container is held separately in precipitationDayProbView.
   */
  @androidx.annotation.NonNull
  public final TextView precipitationDayProbTv;

  @androidx.annotation.NonNull
  public final LinearLayout precipitationDayProbView;

  /**
   * The night counterpart of the day text view, with its container in precipitationNightProbView.
   */
  @androidx.annotation.NonNull
  public final TextView precipitationNightProbTv;

  @androidx.annotation.NonNull
  public final LinearLayout precipitationNightProbView;

  /**
   * tvDate and tvWeekDay are both project ColorTextView instances.
   */
  @androidx.annotation.NonNull
  public final ColorTextView tvDate;

  @androidx.annotation.NonNull
  public final ColorTextView tvWeekDay;

  /**
   * Several parameters share a type, so swapping two of them would still compile; the order must
   * match the call in bind.
   */
  private LayoutWeatherDailyItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CurveView dailyItemCurveTemp,
      @androidx.annotation.NonNull LottieAnimationView ivDay,
      @androidx.annotation.NonNull LottieAnimationView ivNight,
      @androidx.annotation.NonNull TextView precipitationDayProbTv,
      @androidx.annotation.NonNull LinearLayout precipitationDayProbView,
      @androidx.annotation.NonNull TextView precipitationNightProbTv,
      @androidx.annotation.NonNull LinearLayout precipitationNightProbView,
      @androidx.annotation.NonNull ColorTextView tvDate,
      @androidx.annotation.NonNull ColorTextView tvWeekDay) {
    this.rootView = rootView;
    this.dailyItemCurveTemp = dailyItemCurveTemp;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.precipitationDayProbTv = precipitationDayProbTv;
    this.precipitationDayProbView = precipitationDayProbView;
    this.precipitationNightProbTv = precipitationNightProbTv;
    this.precipitationNightProbView = precipitationNightProbView;
    this.tvDate = tvDate;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutWeatherDailyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutWeatherDailyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout params; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_weather_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutWeatherDailyItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is absent breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.daily_item_curve_temp;
      CurveView dailyItemCurveTemp = ViewBindings.findChildViewById(rootView, id);
      if (dailyItemCurveTemp == null) {
        break missingId;
      }

      id = R.id.iv_day;
      LottieAnimationView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_night;
      LottieAnimationView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      // The text view is checked before its container, so if both day views are missing the error
      // names precipitation_day_prob_tv.
      id = R.id.precipitation_day_prob_tv;
      TextView precipitationDayProbTv = ViewBindings.findChildViewById(rootView, id);
      if (precipitationDayProbTv == null) {
        break missingId;
      }

      id = R.id.precipitation_day_prob_view;
      LinearLayout precipitationDayProbView = ViewBindings.findChildViewById(rootView, id);
      if (precipitationDayProbView == null) {
        break missingId;
      }

      id = R.id.precipitation_night_prob_tv;
      TextView precipitationNightProbTv = ViewBindings.findChildViewById(rootView, id);
      if (precipitationNightProbTv == null) {
        break missingId;
      }

      id = R.id.precipitation_night_prob_view;
      LinearLayout precipitationNightProbView = ViewBindings.findChildViewById(rootView, id);
      if (precipitationNightProbView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      ColorTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      ColorTextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new LayoutWeatherDailyItemBinding((LinearLayout) rootView, dailyItemCurveTemp, ivDay,
          ivNight, precipitationDayProbTv, precipitationDayProbView, precipitationNightProbTv,
          precipitationNightProbView, tvDate, tvWeekDay);
    }
    // Names only the first missing view in lookup order; for example, if tv_date and tv_week_day
    // are both absent, the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
