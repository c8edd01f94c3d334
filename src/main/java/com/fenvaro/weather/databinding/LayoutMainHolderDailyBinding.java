/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its children: three
 * AppCompatTextViews, a LinearLayout, a FrameLayout, three RecyclerViews and a nested title
 * binding. inflate inflates the layout and optionally attaches it, then calls bind. bind looks up
 * each child in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.fenvaro.weather.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutMainHolderDailyBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView dailyPrevTabBtn;

    @NonNull
    public final LinearLayout dailyTabLayout;

    @NonNull
    public final AppCompatTextView dailyTempTabBtn;

    @NonNull
    public final FrameLayout dailyView;

    @NonNull
    public final RecyclerView dailyViewRainRv;

    @NonNull
    public final RecyclerView dailyViewTempRv;

    @NonNull
    public final RecyclerView dailyViewWindRv;

    @NonNull
    public final AppCompatTextView dailyWindTabBtn;

    /**
     * Found under 2131297233, the same id and binding type used for holderTitle in
     * LayoutMainHolderCurrentBinding, so that title layout is bound the same way in both.
     */
    @NonNull
    public final Layout09MainHolderTitleBinding holderTitle;

    /**
     * The root itself, the same object getRoot returns. It needs no lookup and so has no
     * missing-id check.
     */
    @NonNull
    public final ConstraintLayout itemDailyContent;

    @NonNull
    private final ConstraintLayout rootView;

    private LayoutMainHolderDailyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dailyPrevTabBtn, @NonNull LinearLayout dailyTabLayout,
            @NonNull AppCompatTextView dailyTempTabBtn, @NonNull FrameLayout dailyView,
            @NonNull RecyclerView dailyViewRainRv, @NonNull RecyclerView dailyViewTempRv,
            @NonNull RecyclerView dailyViewWindRv, @NonNull AppCompatTextView dailyWindTabBtn,
            @NonNull Layout09MainHolderTitleBinding holderTitle,
            @NonNull ConstraintLayout itemDailyContent) {
        this.rootView = rootView;
        this.dailyPrevTabBtn = dailyPrevTabBtn;
        this.dailyTabLayout = dailyTabLayout;
        this.dailyTempTabBtn = dailyTempTabBtn;
        this.dailyView = dailyView;
        this.dailyViewRainRv = dailyViewRainRv;
        this.dailyViewTempRv = dailyViewTempRv;
        this.dailyViewWindRv = dailyViewWindRv;
        this.dailyWindTabBtn = dailyWindTabBtn;
        this.holderTitle = holderTitle;
        this.itemDailyContent = itemDailyContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainHolderDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainHolderDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here. Attaching waits for the
        // check below, and a true attachToParent with a null parent fails when addView is called.
        View root = inflater.inflate(2131493213, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached by this point, so an exception from bind leaves it inside
        // parent.
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so when a miss breaks out of the labeled block,
     * id names the failing view. A view that is found but is of the wrong class fails its cast
     * instead.
     */
    @NonNull
    public static LayoutMainHolderDailyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296903;
            AppCompatTextView dailyPrevTabBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyPrevTabBtn == null) {
                break missingId;
            }

            // For example, if dailyPrevTabBtn resolves but 2131296906 does not, the block is left
            // with id equal to 2131296906, and the exception carries that id's resource name.
            id = 2131296906;
            LinearLayout dailyTabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dailyTabLayout == null) {
                break missingId;
            }

            id = 2131296907;
            AppCompatTextView dailyTempTabBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyTempTabBtn == null) {
                break missingId;
            }

            id = 2131296908;
            FrameLayout dailyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dailyView == null) {
                break missingId;
            }

            id = 2131296909;
            RecyclerView dailyViewRainRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dailyViewRainRv == null) {
                break missingId;
            }

            id = 2131296910;
            RecyclerView dailyViewTempRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dailyViewTempRv == null) {
                break missingId;
            }

            id = 2131296911;
            RecyclerView dailyViewWindRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dailyViewWindRv == null) {
                break missingId;
            }

            id = 2131296912;
            AppCompatTextView dailyWindTabBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyWindTabBtn == null) {
                break missingId;
            }

            id = 2131297233;
            // Taken as a plain View and passed to the title binding's own bind, whose exceptions
            // are not caught here.
            View holderTitle = ViewBindings.findChildViewById(rootView, id);
            if (holderTitle == null) {
                break missingId;
            }
            Layout09MainHolderTitleBinding binding_holderTitle = Layout09MainHolderTitleBinding.bind(holderTitle);

            // Cast from rootView rather than looked up, because findChildViewById searches only
            // below the root. A root of another type throws ClassCastException here.
            ConstraintLayout itemDailyContent = (ConstraintLayout) rootView;

            return new LayoutMainHolderDailyBinding((ConstraintLayout) rootView, dailyPrevTabBtn,
                    dailyTabLayout, dailyTempTabBtn, dailyView, dailyViewRainRv, dailyViewTempRv,
                    dailyViewWindRv, dailyWindTabBtn, binding_holderTitle, itemDailyContent);
        }
        // getResourceName turns the numeric id into the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
