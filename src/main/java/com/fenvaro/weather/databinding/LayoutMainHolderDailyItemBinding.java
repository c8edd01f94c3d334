/*
 * Binds a layout whose root is a LinearLayout to typed references for its children. These include
 * a CurveView and a SingleCurveView, two ChartBars, two LottieAnimationViews, several text views
 * and a ColorImageView. inflate inflates the layout, optionally attaches it to a parent, then
 * calls bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor, or throws a NullPointerException naming the first id not found. Nine of these
 * lookups use the ids also used in LayoutMainHolderEvvaRenTempItemBinding: the curve, both
 * animations, the four precipitation views, and the date and week-day texts.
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
import com.fenvaro.weather.view.curve.SingleCurveView;
import com.fenvaro.weather.view.widget.theme.ColorImageView;
import com.fenvaro.weather.view.widget.theme.ColorTextView;
import com.fenvaro.weather.view.widget.view.ChartBar;

/**
 * Typed view references for one inflated item layout. All fields are set once and are non-null.
 * Several of its ids are the same values used by LayoutMainHolderEvvaRenTempItemBinding.
 */
public final class LayoutMainHolderDailyItemBinding implements ViewBinding {
    @NonNull
    public final CurveView dailyItemCurveTemp;

    @NonNull
    public final LinearLayout dailyPrevView;

    @NonNull
    public final ChartBar dayChartBar;

    @NonNull
    public final LottieAnimationView ivDay;

    @NonNull
    public final LottieAnimationView ivNight;

    @NonNull
    public final ChartBar nightChartBar;

    @NonNull
    public final TextView precipitationDayProbTv;

    @NonNull
    public final LinearLayout precipitationDayProbView;

    @NonNull
    public final TextView precipitationNightProbTv;

    @NonNull
    public final LinearLayout precipitationNightProbView;

    @NonNull
    public final ColorTextView tvDate;

    @NonNull
    public final ColorTextView tvWeekDay;

    @NonNull
    public final AppCompatTextView tvWindLevel;

    @NonNull
    public final SingleCurveView windCurveView;

    @NonNull
    public final ColorImageView windDiImage;

    @NonNull
    public final ColorTextView windDiTv;

    /**
     * Returned by getRoot; it is the view that bind was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind, once all sixteen lookups have succeeded.
     */
    private LayoutMainHolderDailyItemBinding(@NonNull LinearLayout rootView,
            @NonNull CurveView dailyItemCurveTemp, @NonNull LinearLayout dailyPrevView,
            @NonNull ChartBar dayChartBar, @NonNull LottieAnimationView ivDay,
            @NonNull LottieAnimationView ivNight, @NonNull ChartBar nightChartBar,
            @NonNull TextView precipitationDayProbTv,
            @NonNull LinearLayout precipitationDayProbView,
            @NonNull TextView precipitationNightProbTv,
            @NonNull LinearLayout precipitationNightProbView, @NonNull ColorTextView tvDate,
            @NonNull ColorTextView tvWeekDay, @NonNull AppCompatTextView tvWindLevel,
            @NonNull SingleCurveView windCurveView, @NonNull ColorImageView windDiImage,
            @NonNull ColorTextView windDiTv) {
        this.rootView = rootView;
        this.dailyItemCurveTemp = dailyItemCurveTemp;
        this.dailyPrevView = dailyPrevView;
        this.dayChartBar = dayChartBar;
        this.ivDay = ivDay;
        this.ivNight = ivNight;
        this.nightChartBar = nightChartBar;
        this.precipitationDayProbTv = precipitationDayProbTv;
        this.precipitationDayProbView = precipitationDayProbView;
        this.precipitationNightProbTv = precipitationNightProbTv;
        this.precipitationNightProbView = precipitationNightProbView;
        this.tvDate = tvDate;
        this.tvWeekDay = tvWeekDay;
        this.tvWindLevel = tvWindLevel;
        this.windCurveView = windCurveView;
        this.windDiImage = windDiImage;
        this.windDiTv = windDiTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated without a container to build layout params from
     * and is returned unattached.
     */
    @NonNull
    public static LayoutMainHolderDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderDailyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent only supplies layout params, and the
        // addView below does the attaching when asked.
        View root = inflater.inflate(2131493214, parent, false);
        // parent must be non-null when this is true. The attach happens before bind, so a failing
        // bind leaves the root already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works in one labeled block. Each id is stored before its lookup, and a null result breaks
     * out to the throw at the end, leaving id on the missing view. Lookups search the children of
     * rootView, not rootView itself. Each cast throws ClassCastException if the view found under
     * that id is of another class.
     */
    @NonNull
    public static LayoutMainHolderDailyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296900;
            CurveView dailyItemCurveTemp = (CurveView) ViewBindings.findChildViewById(rootView, id);
            if (dailyItemCurveTemp == null) {
                break missingId;
            }

            id = 2131296904;
            LinearLayout dailyPrevView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dailyPrevView == null) {
                break missingId;
            }

            // For example, if both earlier views are present and nothing has id 2131296927, the
            // break leaves id at 2131296927 and the message carries that id's resource name.
            id = 2131296927;
            ChartBar dayChartBar = (ChartBar) ViewBindings.findChildViewById(rootView, id);
            if (dayChartBar == null) {
                break missingId;
            }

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

            id = 2131297702;
            ChartBar nightChartBar = (ChartBar) ViewBindings.findChildViewById(rootView, id);
            if (nightChartBar == null) {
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

            // This id is cast to ColorTextView here but to AppCompatTextView in
            // LayoutMainHolderEvvaRenTempItemBinding. The view in each layout must match that
            // binding's own cast, or bind throws a ClassCastException.
            id = 2131298173;
            ColorTextView tvDate = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = 2131298327;
            // Like tvDate, this id is cast to ColorTextView here but to AppCompatTextView in
            // LayoutMainHolderEvvaRenTempItemBinding, so the same type rule holds for week-day
            // text in both layouts.
            ColorTextView tvWeekDay = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekDay == null) {
                break missingId;
            }

            id = 2131298329;
            AppCompatTextView tvWindLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWindLevel == null) {
                break missingId;
            }

            id = 2131298476;
            SingleCurveView windCurveView = (SingleCurveView) ViewBindings.findChildViewById(rootView, id);
            if (windCurveView == null) {
                break missingId;
            }

            id = 2131298477;
            ColorImageView windDiImage = (ColorImageView) ViewBindings.findChildViewById(rootView, id);
            if (windDiImage == null) {
                break missingId;
            }

            id = 2131298478;
            ColorTextView windDiTv = (ColorTextView) ViewBindings.findChildViewById(rootView, id);
            if (windDiTv == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root of another type is therefore
            // reported by ClassCastException only once all sixteen children have been found.
            return new LayoutMainHolderDailyItemBinding((LinearLayout) rootView, dailyItemCurveTemp,
                    dailyPrevView, dayChartBar, ivDay, ivNight, nightChartBar,
                    precipitationDayProbTv, precipitationDayProbView, precipitationNightProbTv,
                    precipitationNightProbView, tvDate, tvWeekDay, tvWindLevel, windCurveView,
                    windDiImage, windDiTv);
        }
        // Runs only after a break; getResourceName converts the stored id into the resource name
        // shown in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
