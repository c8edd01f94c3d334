/*
 * Binds one inflated layout whose root is a LinearLayout to typed, final references for its child
 * views: a TableLayout, five TableRows, eight ColorTextViews, an AppCompatTextView, an inner
 * LinearLayout and a nested title binding. Callers either use an inflate overload, which ends in
 * bind, or call bind on a view they already have. bind finds each required child by id in a fixed
 * order. If a child is missing, it throws a NullPointerException naming the first id it cannot
 * find, so a binding is built only with every reference present. The fields are written once, in
 * the private constructor, and no other state is kept.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.widget.theme.ColorTextView;

/**
 * The constructor is private, so instances come only from bind; the public fields let callers
 * reach the views without findViewById or casts.
 */
public final class LayoutMainHolderCurrentBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView btnGotoTrend;

    /**
     * This is the same object as the root returned by getRoot. bind takes it by casting rootView
     * instead of looking it up, so it has no id check of its own.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TableLayout currentContentTable;

    @NonNull
    public final LinearLayout divConditionsLayout;

    @NonNull
    public final TableRow feelLikeView;

    @NonNull
    public final ColorTextView holderPrecipitationProbTitleTv;

    /**
     * Wraps the included title view found under the id 2131297233. LayoutMainHolderDailyBinding
     * binds its own holderTitle from that same id with the same binding type.
     */
    @NonNull
    public final Layout09MainHolderTitleBinding holderTitle;

    @NonNull
    public final TableRow precipitationView;

    @NonNull
    public final ColorTextView titleUvLevel;

    @NonNull
    public final ColorTextView tvFeelLikeValue;

    @NonNull
    public final ColorTextView tvPrecipitationValue;

    @NonNull
    public final ColorTextView tvTempValue;

    @NonNull
    public final ColorTextView tvUvLevel;

    @NonNull
    public final ColorTextView tvVisibilityValue;

    @NonNull
    public final ColorTextView tvWindValue;

    @NonNull
    public final TableRow uvIndexView;

    @NonNull
    public final TableRow visibilityView;

    @NonNull
    public final TableRow windView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind, after every lookup has succeeded, so none of its arguments arrives as
     * null.
     */
    private LayoutMainHolderCurrentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnGotoTrend, @NonNull LinearLayout content,
            @NonNull TableLayout currentContentTable, @NonNull LinearLayout divConditionsLayout,
            @NonNull TableRow feelLikeView, @NonNull ColorTextView holderPrecipitationProbTitleTv,
            @NonNull Layout09MainHolderTitleBinding holderTitle,
            @NonNull TableRow precipitationView, @NonNull ColorTextView titleUvLevel,
            @NonNull ColorTextView tvFeelLikeValue, @NonNull ColorTextView tvPrecipitationValue,
            @NonNull ColorTextView tvTempValue, @NonNull ColorTextView tvUvLevel,
            @NonNull ColorTextView tvVisibilityValue, @NonNull ColorTextView tvWindValue,
            @NonNull TableRow uvIndexView, @NonNull TableRow visibilityView,
            @NonNull TableRow windView) {
        this.rootView = rootView;
        this.btnGotoTrend = btnGotoTrend;
        this.content = content;
        this.currentContentTable = currentContentTable;
        this.divConditionsLayout = divConditionsLayout;
        this.feelLikeView = feelLikeView;
        this.holderPrecipitationProbTitleTv = holderPrecipitationProbTitleTv;
        this.holderTitle = holderTitle;
        this.precipitationView = precipitationView;
        this.titleUvLevel = titleUvLevel;
        this.tvFeelLikeValue = tvFeelLikeValue;
        this.tvPrecipitationValue = tvPrecipitationValue;
        this.tvTempValue = tvTempValue;
        this.tvUvLevel = tvUvLevel;
        this.tvVisibilityValue = tvVisibilityValue;
        this.tvWindValue = tvWindValue;
        this.uvIndexView = uvIndexView;
        this.visibilityView = visibilityView;
        this.windView = windView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's layout params from, and
     * the caller must attach the returned root itself.
     */
    @NonNull
    public static LayoutMainHolderCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent without
        // adding the root to it. Attaching is done separately below, so one path serves both
        // cases.
        View root = inflater.inflate(2131493211, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if it throws, the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works in one labeled block. Each lookup first stores its id in id, and any null result
     * breaks out to the throw at the end, which skips the constructor. A view found under an id
     * but of another class fails its cast with a ClassCastException instead.
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
     */
    @NonNull
    public static LayoutMainHolderCurrentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296731;
            AppCompatTextView btnGotoTrend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnGotoTrend == null) {
                break missingId;
            }

            // The root is not searched by findChildViewById, so it is taken here by cast. A root
            // that is not a LinearLayout throws ClassCastException before any later lookup runs.
            LinearLayout content = (LinearLayout) rootView;

            // For example, if btnGotoTrend is found but nothing has id 2131296890, id still holds
            // 2131296890 when the break leaves the block, and the exception names that id's
            // resource.
            id = 2131296890;
            TableLayout currentContentTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (currentContentTable == null) {
                break missingId;
            }

            id = 2131297001;
            LinearLayout divConditionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (divConditionsLayout == null) {
                break missingId;
            }

            id = 2131297095;
            TableRow feelLikeView = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (feelLikeView == null) {
                break missingId;
            }

            id = 2131297226;
            ColorTextView holderPrecipitationProbTitleTv = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (holderPrecipitationProbTitleTv == null) {
                break missingId;
            }

            id = 2131297233;
            // Kept as a plain View because it is handed to its own binding class rather than cast
            // here.
            View holderTitle = ViewBindings.findChildViewById(rootView, id);
            if (holderTitle == null) {
                break missingId;
            }
            // Whatever this nested bind throws is not caught here and passes on to the caller.
            Layout09MainHolderTitleBinding binding_holderTitle = Layout09MainHolderTitleBinding.bind(holderTitle);

            id = 2131297807;
            TableRow precipitationView = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (precipitationView == null) {
                break missingId;
            }

            id = 2131298102;
            ColorTextView titleUvLevel = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleUvLevel == null) {
                break missingId;
            }

            id = 2131298190;
            ColorTextView tvFeelLikeValue = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeelLikeValue == null) {
                break missingId;
            }

            id = 2131298238;
            ColorTextView tvPrecipitationValue = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrecipitationValue == null) {
                break missingId;
            }

            id = 2131298284;
            ColorTextView tvTempValue = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempValue == null) {
                break missingId;
            }

            id = 2131298314;
            ColorTextView tvUvLevel = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUvLevel == null) {
                break missingId;
            }

            id = 2131298320;
            ColorTextView tvVisibilityValue = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisibilityValue == null) {
                break missingId;
            }

            id = 2131298330;
            ColorTextView tvWindValue = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWindValue == null) {
                break missingId;
            }

            id = 2131298371;
            TableRow uvIndexView = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (uvIndexView == null) {
                break missingId;
            }

            id = 2131298445;
            TableRow visibilityView = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (visibilityView == null) {
                break missingId;
            }

            id = 2131298494;
            TableRow windView = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (windView == null) {
                break missingId;
            }

            return new LayoutMainHolderCurrentBinding((LinearLayout) rootView, btnGotoTrend,
                    content, currentContentTable, divConditionsLayout, feelLikeView,
                    holderPrecipitationProbTitleTv, binding_holderTitle, precipitationView,
                    titleUvLevel, tvFeelLikeValue, tvPrecipitationValue, tvTempValue, tvUvLevel,
                    tvVisibilityValue, tvWindValue, uvIndexView, visibilityView, windView);
        }
        // This line is reached only through a break, so id holds the id whose lookup failed;
        // getResourceName turns it into the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
