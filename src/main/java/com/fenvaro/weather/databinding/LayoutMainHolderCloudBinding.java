/*
 * Binds the layout_main_holder_cloud layout, a ConstraintLayout whose children include an image
 * with its own ProgressBar, two play icons, a loading text with a ProgressBar, a progress bar with
 * a CardView thumb and a control ConstraintLayout. It also holds a LinearLayout with five
 * MarqueeText views and a divider View. inflate produces the tree and hands its root to bind,
 * which checks sixteen child ids and then takes the root itself as holderCloudLayout. The first
 * absent id aborts bind with a NullPointerException naming it; otherwise the private constructor
 * stores all seventeen views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.MarqueeText;

public final class LayoutMainHolderCloudBinding implements ViewBinding {
  /**
   * This is the same object as holderCloudLayout; getRoot() returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cloudMapBottomVDivider;

  @NonNull
  public final ConstraintLayout cloudMapControlView;

  @NonNull
  public final AppCompatImageView cloudMapFirstPlayIv;

  @NonNull
  public final AppCompatImageView cloudMapImage;

  @NonNull
  public final ProgressBar cloudMapImageProgressBar;

  @NonNull
  public final AppCompatTextView cloudMapLoading;

  @NonNull
  public final ProgressBar cloudMapLoadingPb;

  @NonNull
  public final AppCompatImageView cloudMapPlayIv;

  @NonNull
  public final ProgressBar cloudMapProgressBar;

  @NonNull
  public final CardView cloudMapProgressBarThumb;

  /**
   * The five time labels are separate fields rather than an array, and each has its own id and
   * null check in bind.
   */
  @NonNull
  public final MarqueeText cloudMapTimeTv1;

  @NonNull
  public final MarqueeText cloudMapTimeTv2;

  @NonNull
  public final MarqueeText cloudMapTimeTv3;

  @NonNull
  public final MarqueeText cloudMapTimeTv4;

  @NonNull
  public final MarqueeText cloudMapTimeTv5;

  @NonNull
  public final LinearLayout cloudMapTimeV;

  /**
   * This view is not looked up by id. bind assigns the root itself, cast to ConstraintLayout,
   * because findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final ConstraintLayout holderCloudLayout;

  private LayoutMainHolderCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cloudMapBottomVDivider, @NonNull ConstraintLayout cloudMapControlView,
      @NonNull AppCompatImageView cloudMapFirstPlayIv, @NonNull AppCompatImageView cloudMapImage,
      @NonNull ProgressBar cloudMapImageProgressBar, @NonNull AppCompatTextView cloudMapLoading,
      @NonNull ProgressBar cloudMapLoadingPb, @NonNull AppCompatImageView cloudMapPlayIv,
      @NonNull ProgressBar cloudMapProgressBar, @NonNull CardView cloudMapProgressBarThumb,
      @NonNull MarqueeText cloudMapTimeTv1, @NonNull MarqueeText cloudMapTimeTv2,
      @NonNull MarqueeText cloudMapTimeTv3, @NonNull MarqueeText cloudMapTimeTv4,
      @NonNull MarqueeText cloudMapTimeTv5, @NonNull LinearLayout cloudMapTimeV,
      @NonNull ConstraintLayout holderCloudLayout) {
    this.rootView = rootView;
    this.cloudMapBottomVDivider = cloudMapBottomVDivider;
    this.cloudMapControlView = cloudMapControlView;
    this.cloudMapFirstPlayIv = cloudMapFirstPlayIv;
    this.cloudMapImage = cloudMapImage;
    this.cloudMapImageProgressBar = cloudMapImageProgressBar;
    this.cloudMapLoading = cloudMapLoading;
    this.cloudMapLoadingPb = cloudMapLoadingPb;
    this.cloudMapPlayIv = cloudMapPlayIv;
    this.cloudMapProgressBar = cloudMapProgressBar;
    this.cloudMapProgressBarThumb = cloudMapProgressBarThumb;
    this.cloudMapTimeTv1 = cloudMapTimeTv1;
    this.cloudMapTimeTv2 = cloudMapTimeTv2;
    this.cloudMapTimeTv3 = cloudMapTimeTv3;
    this.cloudMapTimeTv4 = cloudMapTimeTv4;
    this.cloudMapTimeTv5 = cloudMapTimeTv5;
    this.cloudMapTimeV = cloudMapTimeV;
    this.holderCloudLayout = holderCloudLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller gets a detached root whose layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated ConstraintLayout, not the
    // parent, which is what bind must receive. Attaching happens through addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_holder_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the id names, and that order decides which absent
    // id is reported. Example: a tree lacking both cloud_map_play_iv and cloud_map_time_tv3 passes
    // the first seven lookups and breaks at cloud_map_play_iv with id set to it. It never reaches
    // cloud_map_time_tv3, so only the play icon is named.
    missingId: {
      id = R.id.cloud_map_bottom_v_divider;
      View cloudMapBottomVDivider = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapBottomVDivider == null) {
        break missingId;
      }

      id = R.id.cloud_map_control_view;
      ConstraintLayout cloudMapControlView = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapControlView == null) {
        break missingId;
      }

      id = R.id.cloud_map_first_play_iv;
      AppCompatImageView cloudMapFirstPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapFirstPlayIv == null) {
        break missingId;
      }

      id = R.id.cloud_map_image;
      AppCompatImageView cloudMapImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapImage == null) {
        break missingId;
      }

      id = R.id.cloud_map_image_progress_bar;
      ProgressBar cloudMapImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapImageProgressBar == null) {
        break missingId;
      }

      id = R.id.cloud_map_loading;
      AppCompatTextView cloudMapLoading = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapLoading == null) {
        break missingId;
      }

      id = R.id.cloud_map_loading_pb;
      ProgressBar cloudMapLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapLoadingPb == null) {
        break missingId;
      }

      id = R.id.cloud_map_play_iv;
      AppCompatImageView cloudMapPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapPlayIv == null) {
        break missingId;
      }

      id = R.id.cloud_map_progress_bar;
      ProgressBar cloudMapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapProgressBar == null) {
        break missingId;
      }

      id = R.id.cloud_map_progress_bar_thumb;
      CardView cloudMapProgressBarThumb = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapProgressBarThumb == null) {
        break missingId;
      }

      // The five time labels are checked one by one. Dropping any single one from the layout makes
      // bind fail at that id, even when the other four are present.
      id = R.id.cloud_map_time_tv1;
      MarqueeText cloudMapTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapTimeTv1 == null) {
        break missingId;
      }

      id = R.id.cloud_map_time_tv2;
      MarqueeText cloudMapTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapTimeTv2 == null) {
        break missingId;
      }

      id = R.id.cloud_map_time_tv3;
      MarqueeText cloudMapTimeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapTimeTv3 == null) {
        break missingId;
      }

      id = R.id.cloud_map_time_tv4;
      MarqueeText cloudMapTimeTv4 = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapTimeTv4 == null) {
        break missingId;
      }

      id = R.id.cloud_map_time_tv5;
      MarqueeText cloudMapTimeTv5 = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapTimeTv5 == null) {
        break missingId;
      }

      id = R.id.cloud_map_time_v;
      LinearLayout cloudMapTimeV = ViewBindings.findChildViewById(rootView, id);
      if (cloudMapTimeV == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException only once every child was found.
      ConstraintLayout holderCloudLayout = (ConstraintLayout) rootView;

      // rootView and holderCloudLayout receive the same object; passing it twice lets both the
      // private root and the public field be filled.
      return new LayoutMainHolderCloudBinding((ConstraintLayout) rootView, cloudMapBottomVDivider,
          cloudMapControlView, cloudMapFirstPlayIv, cloudMapImage, cloudMapImageProgressBar,
          cloudMapLoading, cloudMapLoadingPb, cloudMapPlayIv, cloudMapProgressBar,
          cloudMapProgressBarThumb, cloudMapTimeTv1, cloudMapTimeTv2, cloudMapTimeTv3,
          cloudMapTimeTv4, cloudMapTimeTv5, cloudMapTimeV, holderCloudLayout);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName
    // renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
