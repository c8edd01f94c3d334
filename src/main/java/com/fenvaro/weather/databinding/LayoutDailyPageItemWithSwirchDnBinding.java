/*
 * Binds a daily detail page whose NestedScrollView root holds a RecyclerView and an included
 * header. The header's root view is passed to LayoutEvvaRenHeaderBaseBinding.bind. This layout
 * therefore binds only if the header contains every view that binding requires. If a header child
 * is missing, the exception comes from that nested call and names the header child's id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

public final class LayoutDailyPageItemWithSwirchDnBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, taken from the cast root rather than from an id lookup.
   */
  public final NestedScrollView dailyDetailRv;

  public final RecyclerView detailRv;

  public final LayoutEvvaRenHeaderBaseBinding header;

  private LayoutDailyPageItemWithSwirchDnBinding(NestedScrollView rootView,
      NestedScrollView dailyDetailRv, RecyclerView detailRv,
      LayoutEvvaRenHeaderBaseBinding header) {
    this.rootView = rootView;
    this.dailyDetailRv = dailyDetailRv;
    this.detailRv = detailRv;
    this.header = header;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutDailyPageItemWithSwirchDnBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static LayoutDailyPageItemWithSwirchDnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_daily_page_item_with_swirch_dn, parent, false);
    if (attachToRoot) {
      // parent must be non-null here; the layout was inflated unattached just above.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDailyPageItemWithSwirchDnBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any missing id is reported.
      NestedScrollView dailyDetailRv = (NestedScrollView) rootView;

      id = R.id.detail_rv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View. The nested bind then casts it to ConstraintLayout and checks its
      // own six required children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutEvvaRenHeaderBaseBinding binding_header = LayoutEvvaRenHeaderBaseBinding.bind(header);

      return new LayoutDailyPageItemWithSwirchDnBinding((NestedScrollView) rootView, dailyDetailRv,
          detailRv, binding_header);
    }
    // Reached only by a break inside the block; id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
