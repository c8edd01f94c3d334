/*
 * Inflates the in-app native promotion layout and exposes typed references to its views. These are
 * the ad content views (icon, headline, body, call-to-action button, media container, close image)
 * plus the remove-ads and VIP-off sections. Callers inflate through either overload or wrap an
 * existing tree with bind. bind searches for each required child by ID in a fixed order and throws
 * a NullPointerException with that ID's resource name at the first one that is absent. The root
 * must be a ConstraintLayout and is exposed twice, through getRoot and as nativeAdsLayout.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;

/**
 * Holds views only; it sets no text, listeners or visibility, leaving all of that to callers.
 */
public final class PromotionAdsLayoutNativeContentInAppBinding implements ViewBinding {


    /**
     * Same object as nativeAdsLayout; returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView adsAppIconImageView;

    public final TextView adsBodyTextView;

    public final Button adsCallToActionButton;

    public final ImageView adsCloseImageView;

    public final TextView adsHeadlineTextView;

    public final RelativeLayout adsInfoLayout;

    public final CardView adsMediaCardView;

    public final FrameLayout adsMediaViewLayout;

    public final TextView adsTextView;

    public final TextView btnRemoveAds;

    public final TextView btnRemoveAds2;

    public final ConstraintLayout divDowntimeTips;

    public final CardView divRemoveAds;

    public final ConstraintLayout divVipOff;

    /**
     * Not searched for; bind takes the root itself through a cast, so this always equals
     * getRoot().
     */
    public final ConstraintLayout nativeAdsLayout;

    public final Space spaceVipOff;

    public final AppCompatTextView tvVipOffDowntime;

    public final AppCompatTextView tvVipOffTitle;

    public final AppCompatTextView tvVipOffValue;

    /**
     * Receives the root twice, once as rootView and once as nativeAdsLayout. It is private so that
     * only bind, after all checks pass, can build an instance.
     */
    private PromotionAdsLayoutNativeContentInAppBinding(ConstraintLayout rootView, ImageView adsAppIconImageView, TextView adsBodyTextView, Button adsCallToActionButton, ImageView adsCloseImageView, TextView adsHeadlineTextView, RelativeLayout adsInfoLayout, CardView adsMediaCardView, FrameLayout adsMediaViewLayout, TextView adsTextView, TextView btnRemoveAds, TextView btnRemoveAds2, ConstraintLayout divDowntimeTips, CardView divRemoveAds, ConstraintLayout divVipOff, ConstraintLayout nativeAdsLayout, Space spaceVipOff, AppCompatTextView tvVipOffDowntime, AppCompatTextView tvVipOffTitle, AppCompatTextView tvVipOffValue) {
        this.rootView = rootView;
        this.adsAppIconImageView = adsAppIconImageView;
        this.adsBodyTextView = adsBodyTextView;
        this.adsCallToActionButton = adsCallToActionButton;
        this.adsCloseImageView = adsCloseImageView;
        this.adsHeadlineTextView = adsHeadlineTextView;
        this.adsInfoLayout = adsInfoLayout;
        this.adsMediaCardView = adsMediaCardView;
        this.adsMediaViewLayout = adsMediaViewLayout;
        this.adsTextView = adsTextView;
        this.btnRemoveAds = btnRemoveAds;
        this.btnRemoveAds2 = btnRemoveAds2;
        this.divDowntimeTips = divDowntimeTips;
        this.divRemoveAds = divRemoveAds;
        this.divVipOff = divVipOff;
        this.nativeAdsLayout = nativeAdsLayout;
        this.spaceVipOff = spaceVipOff;
        this.tvVipOffDowntime = tvVipOffDowntime;
        this.tvVipOffTitle = tvVipOffTitle;
        this.tvVipOffValue = tvVipOffValue;
    }

    /**
     * Returns the ConstraintLayout root, the view to add to a container when the binding was
     * inflated detached.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Detached inflation with no parent to supply layout params.
     */
    @NonNull
    public static PromotionAdsLayoutNativeContentInAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static PromotionAdsLayoutNativeContentInAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the ad root; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.promotion_ads_layout_native_content_in_app, parent, false);
        // Attaches by hand after inflation, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Either every required view is present below rootView and a binding is returned, or nothing
     * is built and an exception is thrown.
     */
    @NonNull
    public static PromotionAdsLayoutNativeContentInAppBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that on a break it holds the ID that was not found.
        int id;
        // Any lookup that returns null breaks here and skips the constructor. Of the 18 lookups,
        // only the earliest missing one in this order is reported; if both btn_remove_ads2 and
        // tv_vip_off_title are absent, btn_remove_ads2 is named.
        missingId:
        {
            // The ad content views are checked first, then the remove-ads and VIP-off views;
            // reordering these blocks changes which ID an error names.
            id = R.id.ads_app_icon_image_view;
            ImageView adsAppIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (adsAppIconImageView == null) {
                break missingId;
            }

            id = R.id.ads_body_text_view;
            TextView adsBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (adsBodyTextView == null) {
                break missingId;
            }

            id = R.id.ads_call_to_action_button;
            Button adsCallToActionButton = ViewBindings.findChildViewById(rootView, id);
            if (adsCallToActionButton == null) {
                break missingId;
            }

            id = R.id.ads_close_image_view;
            ImageView adsCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (adsCloseImageView == null) {
                break missingId;
            }

            id = R.id.ads_headline_text_view;
            TextView adsHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (adsHeadlineTextView == null) {
                break missingId;
            }

            id = R.id.ads_info_layout;
            RelativeLayout adsInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsInfoLayout == null) {
                break missingId;
            }

            id = R.id.ads_media_card_view;
            CardView adsMediaCardView = ViewBindings.findChildViewById(rootView, id);
            if (adsMediaCardView == null) {
                break missingId;
            }

            id = R.id.ads_media_view_layout;
            FrameLayout adsMediaViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsMediaViewLayout == null) {
                break missingId;
            }

            id = R.id.ads_text_view;
            TextView adsTextView = ViewBindings.findChildViewById(rootView, id);
            if (adsTextView == null) {
                break missingId;
            }

            // Both remove-ads entries are assigned as TextView, so a layout that uses a view of
            // another type under either ID fails with ClassCastException rather than the
            // missing-view message.
            id = R.id.btn_remove_ads;
            TextView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btn_remove_ads2;
            TextView btnRemoveAds2 = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds2 == null) {
                break missingId;
            }

            id = R.id.div_downtime_tips;
            ConstraintLayout divDowntimeTips = ViewBindings.findChildViewById(rootView, id);
            if (divDowntimeTips == null) {
                break missingId;
            }

            id = R.id.div_remove_ads;
            CardView divRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (divRemoveAds == null) {
                break missingId;
            }

            id = R.id.div_vip_off;
            ConstraintLayout divVipOff = ViewBindings.findChildViewById(rootView, id);
            if (divVipOff == null) {
                break missingId;
            }

            // Taken by cast, not lookup, because the root is this view; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout nativeAdsLayout = (ConstraintLayout) rootView;

            // The VIP-off space and text views are checked last, so a missing one is reported only
            // when all earlier IDs were found.
            id = R.id.space_vip_off;
            Space spaceVipOff = ViewBindings.findChildViewById(rootView, id);
            if (spaceVipOff == null) {
                break missingId;
            }

            id = R.id.tv_vip_off_downtime;
            AppCompatTextView tvVipOffDowntime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOffDowntime == null) {
                break missingId;
            }

            id = R.id.tv_vip_off_title;
            AppCompatTextView tvVipOffTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOffTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_off_value;
            AppCompatTextView tvVipOffValue = ViewBindings.findChildViewById(rootView, id);
            if (tvVipOffValue == null) {
                break missingId;
            }

            // Casts rootView again for the first argument; it and nativeAdsLayout refer to the
            // same ConstraintLayout.
            return new PromotionAdsLayoutNativeContentInAppBinding((ConstraintLayout) rootView, adsAppIconImageView, adsBodyTextView, adsCallToActionButton, adsCloseImageView, adsHeadlineTextView, adsInfoLayout, adsMediaCardView, adsMediaViewLayout, adsTextView, btnRemoveAds, btnRemoveAds2, divDowntimeTips, divRemoveAds, divVipOff, nativeAdsLayout, spaceVipOff, tvVipOffDowntime, tvVipOffTitle, tvVipOffValue);
        }
        // Reached only through a break; getResourceName maps the numeric ID back to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch that type also catch a layout
        // missing a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
