/*
 * Binds the current-weather layout, collecting its animated icon, two text views, item list,
 * scroll container, banner frame, health button row and title bar into public final fields.
 * inflate creates the view tree and passes it to bind. bind resolves the children in a fixed order
 * and throws a NullPointerException naming the first missing id, so a constructed binding holds
 * every view. activityRoot and the private rootView are the same object, the layout root cast to
 * ColorLinearLayout.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class ActivityWeatherCurrentBinding implements ViewBinding {
  @NonNull
  private final ColorLinearLayout rootView;

  /**
   * Public alias of rootView; both come from the same view passed to bind.
   */
  @NonNull
  public final ColorLinearLayout activityRoot;

  @NonNull
  public final LottieAnimationView ivMainIc;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutHealthBtn;

  @NonNull
  public final RecyclerView layoutItems;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the binding of the included title bar, not a raw View; the title's children are reached
   * through it.
   */
  @NonNull
  public final LayoutPagerTitleBinding titleView;

  @NonNull
  public final ColorTextView tvMainDescribe;

  @NonNull
  public final ColorTextView tvMainTemp;

  private ActivityWeatherCurrentBinding(@NonNull ColorLinearLayout rootView,
      @NonNull ColorLinearLayout activityRoot, @NonNull LottieAnimationView ivMainIc,
      @NonNull FrameLayout layoutBanner, @NonNull LinearLayout layoutHealthBtn,
      @NonNull RecyclerView layoutItems, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutPagerTitleBinding titleView, @NonNull ColorTextView tvMainDescribe,
      @NonNull ColorTextView tvMainTemp) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.ivMainIc = ivMainIc;
    this.layoutBanner = layoutBanner;
    this.layoutHealthBtn = layoutHealthBtn;
    this.layoutItems = layoutItems;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvMainDescribe = tvMainDescribe;
    this.tvMainTemp = tvMainTemp;
  }

  @Override
  @NonNull
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps parent layout params; attaching is done by addView, so a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherCurrentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException ahead of
      // any missing-view error.
      ColorLinearLayout activityRoot = (ColorLinearLayout) rootView;

      // Each id assignment comes before its lookup, so a break leaves id on the view not found.
      // For example, if ivMainIc exists but layoutBanner does not, id is R.id.layoutBanner when
      // the block exits.
      id = R.id.ivMainIc;
      LottieAnimationView ivMainIc = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIc == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutHealthBtn;
      LinearLayout layoutHealthBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBtn == null) {
        break missingId;
      }

      id = R.id.layoutItems;
      RecyclerView layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the two text views are looked up; a later
      // missing view still throws after this binding is built.
      LayoutPagerTitleBinding binding_titleView = LayoutPagerTitleBinding.bind(titleView);

      id = R.id.tvMainDescribe;
      ColorTextView tvMainDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDescribe == null) {
        break missingId;
      }

      id = R.id.tvMainTemp;
      ColorTextView tvMainTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTemp == null) {
        break missingId;
      }

      return new ActivityWeatherCurrentBinding((ColorLinearLayout) rootView, activityRoot, ivMainIc,
          layoutBanner, layoutHealthBtn, layoutItems, nestedScrollView, binding_titleView,
          tvMainDescribe, tvMainTemp);
    }
    // Resolves the int id to its resource name for the message. For example, if tvMainTemp is the
    // only view absent, the message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
