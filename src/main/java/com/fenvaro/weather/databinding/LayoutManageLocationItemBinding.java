/*
 * Holds typed references to the views of the layout_manage_location_item layout, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind, which looks up twelve required
 * children by id in a fixed order and casts the root for the thirteenth field, itemManage. Only
 * when every lookup succeeds does it build the object through the private constructor. That
 * constructor takes the root followed by thirteen views, in declaration order. All fields are
 * final and set once, so a binding always reflects the one view tree it was made from.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.MarqueeText;
import com.fenvaro.weather.view.widget.theme.ColorCardView;
import com.fenvaro.weather.view.widget.theme.ColorImageButton;

public final class LayoutManageLocationItemBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final @androidx.annotation.NonNull ConstraintLayout rootView;

  /**
   * An AppCompatImageView found by id; like every lookup here, a view of a different class under
   * this id fails the cast.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView itemBackgroundImage;

  @androidx.annotation.NonNull
  public final MarqueeText itemCityDesc;

  /**
   * Both the name and description fields use the project MarqueeText type, so views with these ids
   * in the layout must be that class.
   */
  @androidx.annotation.NonNull
  public final MarqueeText itemCityName;

  /**
   * A plain TextView, so any TextView subclass under item_city_temp is accepted.
   */
  @androidx.annotation.NonNull
  public final TextView itemCityTemp;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemLocationIcon;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout itemManage;

  /**
   * A project ColorImageButton; item_remove uses the same type.
   */
  @androidx.annotation.NonNull
  public final ColorImageButton itemNoticeBtn;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemNoticeIcon;

  @androidx.annotation.NonNull
  public final ColorImageButton itemRemove;

  @androidx.annotation.NonNull
  public final LottieAnimationView itemWeatherIcon;

  /**
   * A ContentLoadingProgressBar found by id; this binding only holds the reference.
   */
  @androidx.annotation.NonNull
  public final ContentLoadingProgressBar loadingProgressCircular;

  /**
   * A child LinearLayout, distinct from the ConstraintLayout root.
   */
  @androidx.annotation.NonNull
  public final LinearLayout viewCityName;

  /**
   * A project ColorCardView found by id under the root.
   */
  @androidx.annotation.NonNull
  public final ColorCardView viewItemCity;

  /**
   * Argument order must match the call in bind, since several parameters share a type and a swap
   * would still compile.
   */
  private LayoutManageLocationItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView itemBackgroundImage,
      @androidx.annotation.NonNull MarqueeText itemCityDesc,
      @androidx.annotation.NonNull MarqueeText itemCityName, @androidx.annotation.NonNull TextView itemCityTemp,
      @androidx.annotation.NonNull AppCompatImageView itemLocationIcon,
      @androidx.annotation.NonNull ConstraintLayout itemManage,
      @androidx.annotation.NonNull ColorImageButton itemNoticeBtn,
      @androidx.annotation.NonNull AppCompatImageView itemNoticeIcon,
      @androidx.annotation.NonNull ColorImageButton itemRemove,
      @androidx.annotation.NonNull LottieAnimationView itemWeatherIcon,
      @androidx.annotation.NonNull ContentLoadingProgressBar loadingProgressCircular,
      @androidx.annotation.NonNull LinearLayout viewCityName,
      @androidx.annotation.NonNull ColorCardView viewItemCity) {
    this.rootView = rootView;
    this.itemBackgroundImage = itemBackgroundImage;
    this.itemCityDesc = itemCityDesc;
    this.itemCityName = itemCityName;
    this.itemCityTemp = itemCityTemp;
    this.itemLocationIcon = itemLocationIcon;
    this.itemManage = itemManage;
    this.itemNoticeBtn = itemNoticeBtn;
    this.itemNoticeIcon = itemNoticeIcon;
    this.itemRemove = itemRemove;
    this.itemWeatherIcon = itemWeatherIcon;
    this.loadingProgressCircular = loadingProgressCircular;
    this.viewCityName = viewCityName;
    this.viewItemCity = viewItemCity;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutManageLocationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutManageLocationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params;
    // when it is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_manage_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutManageLocationItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is absent breaks out to the error below.
    int id;
    missingId: {
      // id is updated before every lookup so that the code after the block can name the one that
      // failed.
      id = R.id.item_background_image;
      AppCompatImageView itemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.item_city_desc;
      MarqueeText itemCityDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCityDesc == null) {
        break missingId;
      }

      id = R.id.item_city_name;
      MarqueeText itemCityName = ViewBindings.findChildViewById(rootView, id);
      if (itemCityName == null) {
        break missingId;
      }

      id = R.id.item_city_temp;
      TextView itemCityTemp = ViewBindings.findChildViewById(rootView, id);
      if (itemCityTemp == null) {
        break missingId;
      }

      id = R.id.item_location_icon;
      AppCompatImageView itemLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationIcon == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id; it throws ClassCastException rather
      // than breaking out if the root is not a ConstraintLayout.
      ConstraintLayout itemManage = (ConstraintLayout) rootView;

      // For example, if item_notice_btn is absent while the five earlier lookups succeed, the
      // block exits here with id still set to item_notice_btn.
      id = R.id.item_notice_btn;
      ColorImageButton itemNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeBtn == null) {
        break missingId;
      }

      id = R.id.item_notice_icon;
      AppCompatImageView itemNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeIcon == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ColorImageButton itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.item_weather_icon;
      LottieAnimationView itemWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherIcon == null) {
        break missingId;
      }

      id = R.id.loading_progress_circular;
      ContentLoadingProgressBar loadingProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressCircular == null) {
        break missingId;
      }

      id = R.id.view_city_name;
      LinearLayout viewCityName = ViewBindings.findChildViewById(rootView, id);
      if (viewCityName == null) {
        break missingId;
      }

      id = R.id.view_item_city;
      ColorCardView viewItemCity = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; each argument lines up with a constructor
      // parameter of the same name.
      return new LayoutManageLocationItemBinding((ConstraintLayout) rootView, itemBackgroundImage,
          itemCityDesc, itemCityName, itemCityTemp, itemLocationIcon, itemManage, itemNoticeBtn,
          itemNoticeIcon, itemRemove, itemWeatherIcon, loadingProgressCircular, viewCityName,
          viewItemCity);
    }
    // Turns the failing id into its resource name for the message, so the error names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
