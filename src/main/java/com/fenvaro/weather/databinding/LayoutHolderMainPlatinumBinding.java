/*
 * Binds the platinum card layout: a ConstraintLayout root with a purchase button, a LinearLayout
 * content area and a title TextView. Both inflate methods finish in bind, so the three required
 * children are checked in the same order whichever entry point is used. The first absent child
 * stops binding with a NullPointerException naming its id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;

public final class LayoutHolderMainPlatinumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnPurchase;

  /**
   * Only the container is bound. Any views inside it are not referenced by this binding.
   */
  public final LinearLayout divContentLayout;

  public final TextView tvPlatinumTitle;

  private LayoutHolderMainPlatinumBinding(ConstraintLayout rootView,
      AppCompatTextView btnPurchase, LinearLayout divContentLayout,
      TextView tvPlatinumTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.divContentLayout = divContentLayout;
    this.tvPlatinumTitle = tvPlatinumTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHolderMainPlatinumBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  public static LayoutHolderMainPlatinumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_holder_main_platinum, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHolderMainPlatinumBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so if several children are missing, btn_purchase is the one reported.
      id = R.id.btn_purchase;
      AppCompatTextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.div_content_layout;
      LinearLayout divContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (divContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_platinum_title;
      // Declared as TextView, so any TextView subclass with this id is accepted.
      TextView tvPlatinumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumTitle == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the root is not a ConstraintLayout, after
      // all three children are found.
      return new LayoutHolderMainPlatinumBinding((ConstraintLayout) rootView, btnPurchase,
          divContentLayout, tvPlatinumTitle);
    }
    // Runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
