/*
 * Holds typed references to the views of the layout_main_new_holder_daily layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, which finds a text button, a RecyclerView
 * and a title view by id. The title view is wrapped in a nested Layout09MainHolderTitleBinding.
 * The root fills both rootView and content.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

public final class LayoutMainNewHolderDailyBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final @androidx.annotation.NonNull LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView btnMoreWeather;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @androidx.annotation.NonNull
  public final LinearLayout content;

  @androidx.annotation.NonNull
  public final RecyclerView listRv;

  /**
   * Holds the nested binding built from the view with id titleView, not that view itself.
   */
  @androidx.annotation.NonNull
  public final Layout09MainHolderTitleBinding titleView;

  private LayoutMainNewHolderDailyBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView btnMoreWeather,
      @androidx.annotation.NonNull LinearLayout content, @androidx.annotation.NonNull RecyclerView listRv,
      @androidx.annotation.NonNull Layout09MainHolderTitleBinding titleView) {
    this.rootView = rootView;
    this.btnMoreWeather = btnMoreWeather;
    this.content = content;
    this.listRv = listRv;
    this.titleView = titleView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutMainNewHolderDailyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutMainNewHolderDailyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_main_new_holder_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutMainNewHolderDailyBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is absent breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_more_weather;
      AppCompatTextView btnMoreWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreWeather == null) {
        break missingId;
      }

      // Cast from the root, so it throws ClassCastException when the root is not a LinearLayout,
      // and it does not change id.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.list_rv;
      // The lookup result is cast to RecyclerView on assignment, so a different view class under
      // list_rv throws rather than breaking out.
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      Layout09MainHolderTitleBinding binding_titleView = Layout09MainHolderTitleBinding.bind(titleView);

      return new LayoutMainNewHolderDailyBinding((LinearLayout) rootView, btnMoreWeather, content,
          listRv, binding_titleView);
    }
    // Names only the first missing view in check order: btn_more_weather, then list_rv, then
    // titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
