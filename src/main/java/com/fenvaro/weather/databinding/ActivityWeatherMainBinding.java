/*
 * Holds typed references to the views of the main weather screen, obtained either by inflating
 * that layout or by binding a root that is already inflated. The inflate overloads both end in
 * bind. bind casts the root to ColorConstraintLayout, then looks up each required child by id in a
 * fixed order. At the first child it cannot find, it throws with that child's resource name. Every
 * field is final and set once in the private constructor, so the binding keeps pointing at the
 * same views for its whole life.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorConstraintLayout;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;
import com.fenvaro.weather.view.widget.view.MainViewPager;
import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;

public final class ActivityWeatherMainBinding implements ViewBinding {
  @NonNull
  private final ColorConstraintLayout rootView;

  @NonNull
  public final ColorConstraintLayout activityRoot;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ColorImageView mainManageBtn;

  @NonNull
  public final ColorImageView mainMoreBtn;

  @NonNull
  public final ColorTextView mainTitleTv;

  @NonNull
  public final MainViewPager mainViewpager;

  @NonNull
  public final AppCompatImageView mainWidgetBtn;

  /**
   * This field and moreAnchorView are typed as plain View and bind does not cast them, so any view
   * class with the matching id is accepted.
   */
  @NonNull
  public final View menuNewPoint;

  @NonNull
  public final View moreAnchorView;

  @NonNull
  public final AppCompatTextView tvLocate;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private ActivityWeatherMainBinding(@NonNull ColorConstraintLayout rootView,
      @NonNull ColorConstraintLayout activityRoot, @NonNull FrameLayout layoutBanner,
      @NonNull ColorImageView mainManageBtn, @NonNull ColorImageView mainMoreBtn,
      @NonNull ColorTextView mainTitleTv, @NonNull MainViewPager mainViewpager,
      @NonNull AppCompatImageView mainWidgetBtn, @NonNull View menuNewPoint,
      @NonNull View moreAnchorView, @NonNull AppCompatTextView tvLocate,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.layoutBanner = layoutBanner;
    this.mainManageBtn = mainManageBtn;
    this.mainMoreBtn = mainMoreBtn;
    this.mainTitleTv = mainTitleTv;
    this.mainViewpager = mainViewpager;
    this.mainWidgetBtn = mainWidgetBtn;
    this.menuNewPoint = menuNewPoint;
    this.moreAnchorView = moreAnchorView;
    this.tvLocate = tvLocate;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ColorConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and left unattached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is updated before each lookup so the code after the block knows which view was missing.
    // For example, if every child up to mainWidgetBtn is found and menuNewPoint is not, id is
    // R.id.menuNewPoint and the message names it.
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException before
      // any child lookup.
      ColorConstraintLayout activityRoot = (ColorConstraintLayout) rootView;

      id = R.id.layoutBanner;
      // findChildViewById searches beneath the root, not the root itself. A view found under this
      // id but of another class throws ClassCastException at the cast instead of reaching the null
      // check.
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBanner);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.mainManageBtn;
      ColorImageView mainManageBtn = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.mainManageBtn);
      if (mainManageBtn == null) {
        break missingId;
      }

      id = R.id.mainMoreBtn;
      ColorImageView mainMoreBtn = (ColorImageView) ViewBindings.findChildViewById(rootView, R.id.mainMoreBtn);
      if (mainMoreBtn == null) {
        break missingId;
      }

      id = R.id.mainTitleTv;
      ColorTextView mainTitleTv = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.mainTitleTv);
      if (mainTitleTv == null) {
        break missingId;
      }

      id = R.id.mainViewpager;
      MainViewPager mainViewpager = (MainViewPager) ViewBindings.findChildViewById(rootView, R.id.mainViewpager);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.mainWidgetBtn;
      AppCompatImageView mainWidgetBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mainWidgetBtn);
      if (mainWidgetBtn == null) {
        break missingId;
      }

      id = R.id.menuNewPoint;
      View menuNewPoint = ViewBindings.findChildViewById(rootView, R.id.menuNewPoint);
      if (menuNewPoint == null) {
        break missingId;
      }

      id = R.id.moreAnchorView;
      View moreAnchorView = ViewBindings.findChildViewById(rootView, R.id.moreAnchorView);
      if (moreAnchorView == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      AppCompatTextView tvLocate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLocate);
      if (tvLocate == null) {
        break missingId;
      }

      // The id resource is named view_pager_indicator while the field is viewPagerIndicator, so a
      // search for the field name will not find the id.
      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new ActivityWeatherMainBinding((ColorConstraintLayout) rootView, activityRoot,
          layoutBanner, mainManageBtn, mainMoreBtn, mainTitleTv, mainViewpager, mainWidgetBtn,
          menuNewPoint, moreAnchorView, tvLocate, viewPagerIndicator);
    }
    // getResourceName turns the int id into its "package:type/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
