/*
 * Wraps the inflated notification-widget layout and keeps typed references to its two frame
 * containers and its title bar, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child, wraps the
 * title view in its own binding, and throws a NullPointerException naming the first missing id.
 * The fields are final and set once by the private constructor, so a binding exists only when
 * every required view was found.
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

import com.fenvaro.weather.R;
import com.fenvaro.weather.view.widget.theme.ColorLinearLayout;

public final class ActivityNotificationWidgetBinding implements ViewBinding {
  @NonNull
  private final ColorLinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final LayoutPagerTitleBinding notificationWidgetTitleView;

  private ActivityNotificationWidgetBinding(@NonNull ColorLinearLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull FrameLayout layoutBanner,
      @NonNull LayoutPagerTitleBinding notificationWidgetTitleView) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.layoutBanner = layoutBanner;
    this.notificationWidgetTitleView = notificationWidgetTitleView;
  }

  @Override
  @NonNull
  public ColorLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent still supplies
    // layout params, and then adds the view by hand. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      FrameLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.notification_widget_title_view;
      View notificationWidgetTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationWidgetTitleView == null) {
        break missingId;
      }
      // The title container is wrapped in LayoutPagerTitleBinding so that its own children are
      // reached through that binding.
      LayoutPagerTitleBinding binding_notificationWidgetTitleView = LayoutPagerTitleBinding.bind(notificationWidgetTitleView);

      // The cast throws ClassCastException if the layout root is not a ColorLinearLayout; it runs
      // only after all three lookups succeed.
      return new ActivityNotificationWidgetBinding((ColorLinearLayout) rootView, fragmentLayout,
          layoutBanner, binding_notificationWidgetTitleView);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so if
    // only layoutBanner is absent, the message ends with the name of R.id.layoutBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
