/*
 * Binds a layout whose root is a LinearLayout to nine typed child references: a CurveView, two
 * LottieAnimationViews, two TextViews, two LinearLayouts and two AppCompatTextViews. Every one of
 * these ids is also looked up by LayoutMainHolderDailyItemBinding, with the same types except the
 * two AppCompatTextViews, which that class casts to ColorTextView. The flow is inflate, an
 * optional attach, then bind. bind builds the binding only when every lookup succeeds and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvaro.weather.view.curve.CurveView;

/**
 * Built only by bind through the private constructor; each public field is set once and is
 * non-null.
 */
public final class LayoutMainHolderEvvaRenTempItemBinding implements ViewBinding {
    @NonNull
    public final CurveView dailyItemCurveTemp;

    @NonNull
    public final LottieAnimationView ivDay;

    @NonNull
    public final LottieAnimationView ivNight;

    @NonNull
    public final TextView precipitationDayProbTv;

    @NonNull
    public final LinearLayout precipitationDayProbView;

    @NonNull
    public final TextView precipitationNightProbTv;

    @NonNull
    public final LinearLayout precipitationNightProbView;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvWeekDay;

    @NonNull
    private final LinearLayout rootView;

    private LayoutMainHolderEvvaRenTempItemBinding(@NonNull LinearLayout rootView,
            @NonNull CurveView dailyItemCurveTemp, @NonNull LottieAnimationView ivDay,
            @NonNull LottieAnimationView ivNight, @NonNull TextView precipitationDayProbTv,
            @NonNull LinearLayout precipitationDayProbView,
            @NonNull TextView precipitationNightProbTv,
            @NonNull LinearLayout precipitationNightProbView, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvWeekDay) {
        this.rootView = rootView;
        this.dailyItemCurveTemp = dailyItemCurveTemp;
        this.ivDay = ivDay;
        this.ivNight = ivNight;
        this.precipitationDayProbTv = precipitationDayProbTv;
        this.precipitationDayProbView = precipitationDayProbView;
        this.precipitationNightProbTv = precipitationNightProbTv;
        this.precipitationNightProbView = precipitationNightProbView;
        this.tvDate = tvDate;
        this.tvWeekDay = tvWeekDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHolderEvvaRenTempItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderEvvaRenTempItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params. The explicit addView below attaches
        // the root, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493216, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching comes first, so a throw from bind leaves the root already in parent.
        return bind(root);
    }

    /**
     * A labeled block holds all nine lookups, and each stores its id first. A null result breaks
     * out with id set to the missing view, while a view of the wrong class fails its cast with
     * ClassCastException. The search covers the children of rootView, not the root.
     */
    @NonNull
    public static LayoutMainHolderEvvaRenTempItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296900;
            CurveView dailyItemCurveTemp = (CurveView) ViewBindings.findChildViewById(rootView, id);
            if (dailyItemCurveTemp == null) {
                break missingId;
            }

            // For example, if the curve view is present but nothing has id 2131297443, the block
            // exits with id at 2131297443 and the message names that resource.
            id = 2131297443;
            LottieAnimationView ivDay = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivDay == null) {
                break missingId;
            }

            id = 2131297476;
            LottieAnimationView ivNight = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivNight == null) {
                break missingId;
            }

            id = 2131297797;
            TextView precipitationDayProbTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (precipitationDayProbTv == null) {
                break missingId;
            }

            id = 2131297798;
            LinearLayout precipitationDayProbView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (precipitationDayProbView == null) {
                break missingId;
            }

            id = 2131297800;
            TextView precipitationNightProbTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (precipitationNightProbTv == null) {
                break missingId;
            }

            id = 2131297801;
            LinearLayout precipitationNightProbView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (precipitationNightProbView == null) {
                break missingId;
            }

            id = 2131298173;
            // This cast accepts AppCompatTextView and any subclass of it.
            // LayoutMainHolderDailyItemBinding requires ColorTextView for this id and for the
            // week-day id.
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = 2131298327;
            AppCompatTextView tvWeekDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekDay == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after every lookup, so a root of another
            // type fails this cast rather than being reported as a missing view.
            return new LayoutMainHolderEvvaRenTempItemBinding((LinearLayout) rootView,
                    dailyItemCurveTemp, ivDay, ivNight, precipitationDayProbTv,
                    precipitationDayProbView, precipitationNightProbTv,
                    precipitationNightProbView, tvDate, tvWeekDay);
        }
        // Reached only by a break; the stored id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
