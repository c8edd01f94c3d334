/*
 * Binds the data-source settings screen: four radio buttons and a radio group, a confirm TextView,
 * a content container, a banner frame and a title bar. inflate builds the tree and passes it to
 * bind. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first absent id, so every field is non-null once a binding exists. The title bar uses
 * LayoutPagerTitleBaseBinding from the base.databinding package rather than
 * LayoutPagerTitleBinding, and activityRoot is the same object as rootView.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.databinding.LayoutPagerTitleBaseBinding;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;

public final class ActivityWeatherDataSourceBinding implements ViewBinding {
  @NonNull
  private final ColorLinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final ColorLinearLayout activityRoot;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LinearLayout settingContentLayout;

  /**
   * Declared as TextView, so any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView settingOkayButton;

  /**
   * The four buttons are separate fields checked in order 1 to 4, so if buttons 2 and 3 are both
   * missing, the error names button 2.
   */
  @NonNull
  public final RadioButton settingRadioButton1;

  @NonNull
  public final RadioButton settingRadioButton2;

  @NonNull
  public final RadioButton settingRadioButton3;

  @NonNull
  public final RadioButton settingRadioButton4;

  @NonNull
  public final RadioGroup settingRadioGroup;

  /**
   * Typed with the base-package title binding, unlike the other screens' title fields.
   */
  @NonNull
  public final LayoutPagerTitleBaseBinding titleView;

  private ActivityWeatherDataSourceBinding(@NonNull ColorLinearLayout rootView,
      @NonNull ColorLinearLayout activityRoot, @NonNull FrameLayout layoutBanner,
      @NonNull LinearLayout settingContentLayout, @NonNull TextView settingOkayButton,
      @NonNull RadioButton settingRadioButton1, @NonNull RadioButton settingRadioButton2,
      @NonNull RadioButton settingRadioButton3, @NonNull RadioButton settingRadioButton4,
      @NonNull RadioGroup settingRadioGroup, @NonNull LayoutPagerTitleBaseBinding titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.layoutBanner = layoutBanner;
    this.settingContentLayout = settingContentLayout;
    this.settingOkayButton = settingOkayButton;
    this.settingRadioButton1 = settingRadioButton1;
    this.settingRadioButton2 = settingRadioButton2;
    this.settingRadioButton3 = settingRadioButton3;
    this.settingRadioButton4 = settingRadioButton4;
    this.settingRadioGroup = settingRadioGroup;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params still apply; attaching goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDataSourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ColorLinearLayout throws
      // ClassCastException before any missing-view check.
      ColorLinearLayout activityRoot = (ColorLinearLayout) rootView;

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.setting_content_layout;
      LinearLayout settingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingContentLayout == null) {
        break missingId;
      }

      id = R.id.setting_okay_button;
      TextView settingOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (settingOkayButton == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_1;
      RadioButton settingRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton1 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_2;
      RadioButton settingRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton2 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_3;
      RadioButton settingRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton3 == null) {
        break missingId;
      }

      id = R.id.setting_radio_button_4;
      RadioButton settingRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioButton4 == null) {
        break missingId;
      }

      // The group is checked after all four buttons, so a missing group is reported only when
      // every button exists.
      id = R.id.setting_radio_group;
      RadioGroup settingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingRadioGroup == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The found title view is wrapped in its own binding; this is the last lookup before
      // construction.
      LayoutPagerTitleBaseBinding binding_titleView = LayoutPagerTitleBaseBinding.bind(titleView);

      return new ActivityWeatherDataSourceBinding((ColorLinearLayout) rootView, activityRoot,
          layoutBanner, settingContentLayout, settingOkayButton, settingRadioButton1,
          settingRadioButton2, settingRadioButton3, settingRadioButton4, settingRadioGroup,
          binding_titleView);
    }
    // Reached only by a break; the resource name of whichever id was last assigned becomes the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
