/*
 * Binds the daily-forecast base layout: an app bar, the ViewPager2 held in evvaRen, a
 * TabRecyclerView, a divider, a banner frame, a progress bar and the title bar. The inflate
 * overloads build the tree and delegate to bind. bind looks up each child in turn and throws a
 * NullPointerException naming the first missing id. No separate public alias of the root is kept;
 * getRoot is the only access to it.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWeatherDailyBaseBinding implements ViewBinding {
  @NonNull
  private final ColorLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the view whose id is daily_pager; the field name does not follow the id.
   */
  @NonNull
  public final ViewPager2 evvaRen;

  @NonNull
  public final TabRecyclerView dailyRv;

  /**
   * Typed as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LayoutPagerTitleBinding titleView;

  private ActivityWeatherDailyBaseBinding(@NonNull ColorLinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager2 evvaRen,
      @NonNull TabRecyclerView dailyRv, @NonNull View dividerView,
      @NonNull FrameLayout layoutBanner, @NonNull ProgressBar loadingBar,
      @NonNull LayoutPagerTitleBinding titleView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.evvaRen = evvaRen;
    this.dailyRv = dailyRv;
    this.dividerView = dividerView;
    this.layoutBanner = layoutBanner;
    this.loadingBar = loadingBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDailyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDailyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps parent layout params; with attachToParent true, the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_daily_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDailyBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The ViewPager2 found under daily_pager goes into evvaRen; if it is absent, id stays
      // R.id.daily_pager and the exception names it.
      id = R.id.daily_pager;
      ViewPager2 evvaRen = ViewBindings.findChildViewById(rootView, id);
      if (evvaRen == null) {
        break missingId;
      }

      id = R.id.daily_rv;
      TabRecyclerView dailyRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyRv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding only after its presence is confirmed.
      LayoutPagerTitleBinding binding_titleView = LayoutPagerTitleBinding.bind(titleView);

      // The ColorLinearLayout cast happens here, after every lookup, so a wrong root type surfaces
      // only when all seven children were found.
      return new ActivityWeatherDailyBaseBinding((ColorLinearLayout) rootView, appBar, evvaRen,
          dailyRv, dividerView, layoutBanner, loadingBar, binding_titleView);
    }
    // Converts the int id to its resource name so the error shows which entry was absent, not a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
