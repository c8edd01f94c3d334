/*
 * Holds typed references to the views of the layout_main_holder_msn layout, whose root must be a
 * CardView. Both inflate overloads funnel into bind. bind looks up four required children in a
 * fixed order, wraps the title child in a nested Layout09MainHolderTitleBinding, and passes the
 * root in twice: once as rootView and once as holderMsnCard. The object is built only when every
 * lookup succeeds.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.fenvaro.weather.R;

public final class LayoutMainHolderMsnBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final @androidx.annotation.NonNull CardView rootView;

  @androidx.annotation.NonNull
  public final LinearLayout holderMsn;

  /**
   * The same object as the root view, not a child found by id.
   */
  @androidx.annotation.NonNull
  public final CardView holderMsnCard;

  @androidx.annotation.NonNull
  public final Layout09MainHolderTitleBinding holderTitle;

  /**
   * Found by id among the root's children, so it is a different CardView from holderMsnCard and
   * the root.
   */
  @androidx.annotation.NonNull
  public final CardView msnCard;

  @androidx.annotation.NonNull
  public final FrameLayout msnLayout;

  private LayoutMainHolderMsnBinding(
      @androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull LinearLayout holderMsn,
      @androidx.annotation.NonNull CardView holderMsnCard,
      @androidx.annotation.NonNull Layout09MainHolderTitleBinding holderTitle,
      @androidx.annotation.NonNull CardView msnCard, @androidx.annotation.NonNull FrameLayout msnLayout) {
    this.rootView = rootView;
    this.holderMsn = holderMsn;
    this.holderMsnCard = holderMsnCard;
    this.holderTitle = holderTitle;
    this.msnCard = msnCard;
    this.msnLayout = msnLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutMainHolderMsnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutMainHolderMsnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent only shapes layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_holder_msn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutMainHolderMsnBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first required view that is absent breaks out to the error below.
    int id;
    missingId: {
      id = R.id.holder_msn;
      LinearLayout holderMsn = ViewBindings.findChildViewById(rootView, id);
      if (holderMsn == null) {
        break missingId;
      }

      // A cast, not a lookup: it cannot break out, but it throws ClassCastException if the root is
      // not a CardView.
      CardView holderMsnCard = (CardView) rootView;

      id = R.id.holder_title;
      View holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, which supplies the title's
      // typed fields.
      Layout09MainHolderTitleBinding binding_holderTitle = Layout09MainHolderTitleBinding.bind(holderTitle);

      id = R.id.msn_card;
      CardView msnCard = ViewBindings.findChildViewById(rootView, id);
      if (msnCard == null) {
        break missingId;
      }

      id = R.id.msn_layout;
      FrameLayout msnLayout = ViewBindings.findChildViewById(rootView, id);
      if (msnLayout == null) {
        break missingId;
      }

      return new LayoutMainHolderMsnBinding((CardView) rootView, holderMsn, holderMsnCard,
          binding_holderTitle, msnCard, msnLayout);
    }
    // id still holds the lookup that failed; for example, a missing msn_card with the earlier
    // views present yields a message naming msn_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
