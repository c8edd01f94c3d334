/*
 * Holds typed references to the views of the hourly weather screen, obtained either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind.
 * bind looks up each required child by id below the root and casts it to its widget type. It stops
 * at the first id it cannot find and throws with that id's resource name. The root
 * ColorLinearLayout is both getRoot() and activityRoot, and the title area is exposed as a nested
 * LayoutPagerTitleBinding rather than as a raw view.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;
import com.fenvaro.weather.view.widget.theme.ColorTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWeatherHourlyBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same object for activityRoot, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final ColorLinearLayout rootView;

  @NonNull
  public final ColorLinearLayout activityRoot;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentTitleBar;

  @NonNull
  public final MarqueeText dateTv;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ColorTextView feelLikeTempTv;

  @NonNull
  public final ViewPager2 hourlyPager;

  @NonNull
  public final TabRecyclerView hourlyRv;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ColorTextView tempTv;

  /**
   * Holds a binding rather than a view, so the title's own child views are reached through it; its
   * root is the child found under R.id.titleView.
   */
  @NonNull
  public final LayoutPagerTitleBinding titleView;

  private ActivityWeatherHourlyBaseBinding(@NonNull ColorLinearLayout rootView,
      @NonNull ColorLinearLayout activityRoot, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentTitleBar, @NonNull MarqueeText dateTv,
      @NonNull LinearLayout dateView, @NonNull View dividerView,
      @NonNull ColorTextView feelLikeTempTv, @NonNull ViewPager2 hourlyPager,
      @NonNull TabRecyclerView hourlyRv, @NonNull FrameLayout layoutBanner,
      @NonNull ProgressBar loadingBar, @NonNull ColorTextView tempTv,
      @NonNull LayoutPagerTitleBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appBar = appBar;
    this.contentTitleBar = contentTitleBar;
    this.dateTv = dateTv;
    this.dateView = dateView;
    this.dividerView = dividerView;
    this.feelLikeTempTv = feelLikeTempTv;
    this.hourlyPager = hourlyPager;
    this.hourlyRv = hourlyRv;
    this.layoutBanner = layoutBanner;
    this.loadingBar = loadingBar;
    this.tempTv = tempTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherHourlyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherHourlyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // makes inflate return the new root instead of the parent, which bind needs. Attaching is then
    // done by hand, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_weather_hourly_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherHourlyBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is set before every lookup so that after a break it names the view that was absent. For
    // example, if appBar is found but contentTitleBar is not, id holds R.id.contentTitleBar and
    // the message names contentTitleBar. Lookup order decides which id is reported when several
    // are missing.
    missingId: {
      // The root is cast before any child is searched, so a root of another type fails here with
      // ClassCastException.
      ColorLinearLayout activityRoot = (ColorLinearLayout) rootView;

      id = R.id.appBar;
      // findChildViewById searches below the root, not the root itself. A view that has the id but
      // a different class throws ClassCastException at this cast, not the missing-view exception.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentTitleBar;
      ConstraintLayout contentTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentTitleBar);
      if (contentTitleBar == null) {
        break missingId;
      }

      id = R.id.dateTv;
      MarqueeText dateTv = (MarqueeText) ViewBindings.findChildViewById(rootView, R.id.dateTv);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dateView;
      LinearLayout dateView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dateView);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.feelLikeTempTv;
      ColorTextView feelLikeTempTv = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.feelLikeTempTv);
      if (feelLikeTempTv == null) {
        break missingId;
      }

      id = R.id.hourlyPager;
      ViewPager2 hourlyPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.hourlyPager);
      if (hourlyPager == null) {
        break missingId;
      }

      id = R.id.hourlyRv;
      TabRecyclerView hourlyRv = (TabRecyclerView) ViewBindings.findChildViewById(rootView, R.id.hourlyRv);
      if (hourlyRv == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBanner);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingBar);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.tempTv;
      ColorTextView tempTv = (ColorTextView) ViewBindings.findChildViewById(rootView, R.id.tempTv);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }
      // Binds the found child as the root of the nested title binding; that object, not the raw
      // view, is what the constructor stores.
      LayoutPagerTitleBinding binding_titleView = LayoutPagerTitleBinding.bind(titleView);

      return new ActivityWeatherHourlyBaseBinding((ColorLinearLayout) rootView, activityRoot,
          appBar, contentTitleBar, dateTv, dateView, dividerView, feelLikeTempTv, hourlyPager,
          hourlyRv, layoutBanner, loadingBar, tempTv, binding_titleView);
    }
    // getResourceName turns the int id into its readable "package:type/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
