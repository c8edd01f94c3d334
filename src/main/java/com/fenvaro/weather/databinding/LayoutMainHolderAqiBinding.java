/*
 * Binds the layout_main_holder_aqi layout: an arc view, four ColorTextViews, a loading panel with
 * a ProgressBar, an info icon, a divider, an inner LinearLayout and a title section. bind walks
 * the ids in alphabetical order, keeping the current id in id and throwing with the resource name
 * of the first one absent. Otherwise it wraps the title view in its own binding and passes
 * everything to the private constructor. holderAqiLayout and the private rootView hold the same
 * LinearLayout, so getRoot() and that field reach the same view.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.air.widget.GradualAqiArcView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorTextView;

public final class LayoutMainHolderAqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradualAqiArcView holderAqiArcView;

  @NonNull
  public final ColorTextView holderAqiContentTv;

  @NonNull
  public final ColorTextView holderAqiDescTv;

  @NonNull
  public final View holderAqiDivider;

  @NonNull
  public final LinearLayout holderAqiElementsRv;

  @NonNull
  public final AppCompatImageView holderAqiInfoIv;

  @NonNull
  public final LinearLayout holderAqiLayout;

  @NonNull
  public final ColorTextView holderAqiLoadingTv;

  @NonNull
  public final ConstraintLayout holderAqiLoadingView;

  @NonNull
  public final ProgressBar holderAqiProgressBar;

  /**
   * This field is typed as a nested binding, not a View. bind finds the holder_title view and then
   * binds it, so callers reach the title through this object.
   */
  @NonNull
  public final Layout09MainHolderTitleBinding holderTitle;

  private LayoutMainHolderAqiBinding(@NonNull LinearLayout rootView,
      @NonNull GradualAqiArcView holderAqiArcView, @NonNull ColorTextView holderAqiContentTv,
      @NonNull ColorTextView holderAqiDescTv, @NonNull View holderAqiDivider,
      @NonNull LinearLayout holderAqiElementsRv, @NonNull AppCompatImageView holderAqiInfoIv,
      @NonNull LinearLayout holderAqiLayout, @NonNull ColorTextView holderAqiLoadingTv,
      @NonNull ConstraintLayout holderAqiLoadingView, @NonNull ProgressBar holderAqiProgressBar,
      @NonNull Layout09MainHolderTitleBinding holderTitle) {
    this.rootView = rootView;
    this.holderAqiArcView = holderAqiArcView;
    this.holderAqiContentTv = holderAqiContentTv;
    this.holderAqiDescTv = holderAqiDescTv;
    this.holderAqiDivider = holderAqiDivider;
    this.holderAqiElementsRv = holderAqiElementsRv;
    this.holderAqiInfoIv = holderAqiInfoIv;
    this.holderAqiLayout = holderAqiLayout;
    this.holderAqiLoadingTv = holderAqiLoadingTv;
    this.holderAqiLoadingView = holderAqiLoadingView;
    this.holderAqiProgressBar = holderAqiProgressBar;
    this.holderTitle = holderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout, not the parent, is passed to bind. The
    // parent still shapes the layout params, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_main_holder_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderAqiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if holder_aqi_loading_view is absent, the six lookups before the root cast pass, as
    // does holder_aqi_loading_tv. id then holds R.id.holder_aqi_loading_view when the break fires,
    // and that name goes into the message. Later ids such as holder_aqi_progress_bar and
    // holder_title are never checked.
    missingId: {
      id = R.id.holder_aqi_arc_view;
      GradualAqiArcView holderAqiArcView = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiArcView == null) {
        break missingId;
      }

      id = R.id.holder_aqi_content_tv;
      ColorTextView holderAqiContentTv = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiContentTv == null) {
        break missingId;
      }

      id = R.id.holder_aqi_desc_tv;
      ColorTextView holderAqiDescTv = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiDescTv == null) {
        break missingId;
      }

      id = R.id.holder_aqi_divider;
      View holderAqiDivider = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiDivider == null) {
        break missingId;
      }

      id = R.id.holder_aqi_elements_rv;
      LinearLayout holderAqiElementsRv = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiElementsRv == null) {
        break missingId;
      }

      id = R.id.holder_aqi_info_iv;
      AppCompatImageView holderAqiInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiInfoIv == null) {
        break missingId;
      }

      // The root itself is this layout, since a child search cannot match the view it starts from.
      // The cast leaves id alone and sits after the first six lookups, so a wrong root type
      // surfaces as ClassCastException only once those six are found.
      LinearLayout holderAqiLayout = (LinearLayout) rootView;

      id = R.id.holder_aqi_loading_tv;
      ColorTextView holderAqiLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiLoadingTv == null) {
        break missingId;
      }

      id = R.id.holder_aqi_loading_view;
      ConstraintLayout holderAqiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiLoadingView == null) {
        break missingId;
      }

      id = R.id.holder_aqi_progress_bar;
      ProgressBar holderAqiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (holderAqiProgressBar == null) {
        break missingId;
      }

      id = R.id.holder_title;
      // The title is located as a plain View under the same missing-id rule as the other views.
      // This view becomes the root handed to the nested binding.
      View holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed a null view.
      Layout09MainHolderTitleBinding binding_holderTitle = Layout09MainHolderTitleBinding.bind(holderTitle);

      return new LayoutMainHolderAqiBinding((LinearLayout) rootView, holderAqiArcView,
          holderAqiContentTv, holderAqiDescTv, holderAqiDivider, holderAqiElementsRv,
          holderAqiInfoIv, holderAqiLayout, holderAqiLoadingTv, holderAqiLoadingView,
          holderAqiProgressBar, binding_holderTitle);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
