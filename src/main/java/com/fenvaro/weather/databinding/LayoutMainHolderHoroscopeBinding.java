/*
 * Binds the horoscope holder layout: a LinearLayout root that holds a ConHoroscopeHolderView and
 * an included title row. inflate loads R.layout.layout_main_holder_horoscope and calls bind. bind
 * finds the holder view, takes the root itself as content, and wraps the title child with
 * Layout09MainHolderTitleBinding.bind before constructing the binding.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.R;

import quavitia.moon.common_ui.horoscope.holder.ConHoroscopeHolderView;

public final class LayoutMainHolderHoroscopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConHoroscopeHolderView conHoroscopeHolder;

  /**
   * Same object as the private root returned by getRoot, exposed under the root's own ID.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Layout09MainHolderTitleBinding holderTitle;

  private LayoutMainHolderHoroscopeBinding(@NonNull LinearLayout rootView,
      @NonNull ConHoroscopeHolderView conHoroscopeHolder, @NonNull LinearLayout content,
      @NonNull Layout09MainHolderTitleBinding holderTitle) {
    this.rootView = rootView;
    this.conHoroscopeHolder = conHoroscopeHolder;
    this.content = content;
    this.holderTitle = holderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    // Two searches run, con_horoscope_holder then holderTitle. The first one missing breaks out
    // with its ID in id, and the title binding is built only after its view is found.
    missingId: {
      id = R.id.con_horoscope_holder;
      ConHoroscopeHolderView conHoroscopeHolder = (ConHoroscopeHolderView) ViewBindings.findChildViewById(rootView, id);
      if (conHoroscopeHolder == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a search, so this step cannot trigger the
      // missing-ID error.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.holderTitle;
      View holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }
      // Nested bind on the found title view. Any exception it throws propagates out of this method
      // unchanged.
      Layout09MainHolderTitleBinding binding_holderTitle = Layout09MainHolderTitleBinding.bind(holderTitle);

      return new LayoutMainHolderHoroscopeBinding((LinearLayout) rootView, conHoroscopeHolder,
          content, binding_holderTitle);
    }
    // Converts the failed ID to a full name such as package:id/holderTitle for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
