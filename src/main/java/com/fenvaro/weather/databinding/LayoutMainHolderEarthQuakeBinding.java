/*
 * Binds the views of the earthquake holder layout, whose root is a CardView, to typed public
 * fields. Either inflate overload inflates R.layout.layout_main_holder_earth_quake and passes the
 * root to bind. bind looks up each required child by ID, casts it and hands them all to the
 * private constructor, while the nested title row is wrapped by
 * Layout09MainHolderTitleBinding.bind. A missing child stops bind with a NullPointerException
 * naming that ID, so a returned binding has every field set.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fenvaro.weather.R;

public final class LayoutMainHolderEarthQuakeBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the same object is also exposed as the public
   * holderEarthQuakeCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView earthQuakeCard;

  @NonNull
  public final FrameLayout earthQuakeLayout;

  @NonNull
  public final FrameLayout earthQuakeParent;

  @NonNull
  public final ProgressBar earthQuakePb;

  @NonNull
  public final LinearLayout holderEarthQuake;

  @NonNull
  public final CardView holderEarthQuakeCard;

  /**
   * Binding for the included title row, built from the view found under R.id.holderTitle rather
   * than stored as a plain view.
   */
  @NonNull
  public final Layout09MainHolderTitleBinding holderTitle;

  private LayoutMainHolderEarthQuakeBinding(@NonNull CardView rootView,
      @NonNull CardView earthQuakeCard, @NonNull FrameLayout earthQuakeLayout,
      @NonNull FrameLayout earthQuakeParent, @NonNull ProgressBar earthQuakePb,
      @NonNull LinearLayout holderEarthQuake, @NonNull CardView holderEarthQuakeCard,
      @NonNull Layout09MainHolderTitleBinding holderTitle) {
    this.rootView = rootView;
    this.earthQuakeCard = earthQuakeCard;
    this.earthQuakeLayout = earthQuakeLayout;
    this.earthQuakeParent = earthQuakeParent;
    this.earthQuakePb = earthQuakePb;
    this.holderEarthQuake = holderEarthQuake;
    this.holderEarthQuakeCard = holderEarthQuakeCard;
    this.holderTitle = holderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHolderEarthQuakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHolderEarthQuakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take the root's layout params
    // from parent without attaching it. Attaching happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_main_holder_earth_quake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHolderEarthQuakeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this block. That leaves its ID for the error message below, and the later lookups never run.
    missingId: {
      id = R.id.earthQuakeCard;
      CardView earthQuakeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (earthQuakeCard == null) {
        break missingId;
      }

      id = R.id.earthQuakeLayout;
      FrameLayout earthQuakeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earthQuakeLayout == null) {
        break missingId;
      }

      id = R.id.earthQuakeParent;
      FrameLayout earthQuakeParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (earthQuakeParent == null) {
        break missingId;
      }

      id = R.id.earthQuakePb;
      ProgressBar earthQuakePb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (earthQuakePb == null) {
        break missingId;
      }

      id = R.id.holder_earth_quake;
      LinearLayout holderEarthQuake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderEarthQuake == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is taken by a cast instead of being searched among
      // the children.
      CardView holderEarthQuakeCard = (CardView) rootView;

      id = R.id.holderTitle;
      View holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }
      Layout09MainHolderTitleBinding binding_holderTitle = Layout09MainHolderTitleBinding.bind(holderTitle);

      return new LayoutMainHolderEarthQuakeBinding((CardView) rootView, earthQuakeCard,
          earthQuakeLayout, earthQuakeParent, earthQuakePb, holderEarthQuake, holderEarthQuakeCard,
          binding_holderTitle);
    }
    // Turns the failed ID into its full resource name, so a missing progress bar gives a name of
    // the form package:id/earthQuakePb in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
