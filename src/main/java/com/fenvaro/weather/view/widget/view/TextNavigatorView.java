/*
 * setupWithViewPager registers a callback that runs select on every page change of the pager, and
 * setTitleArray rebuilds one tab per title, tab i turning the pager to page i. Because each click
 * reads viewPager when it happens, and setTitleArray selects the pager's current page (or 0
 * without one), the two calls work in either order.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import dimen.DimenUtils;

/**
 * A scrolling row of text tabs over a ViewPager2: a tap on a tab turns the pager to its page, and
 * the tab of the page shown is bold and fully opaque and is scrolled into view.
 */
public class TextNavigatorView extends HorizontalScrollView {
    public final LinearLayout tabs;
    public ViewPager2 viewPager;
    public int selected;

    public TextNavigatorView(Context context) {
        this(context, null);
    }

    public TextNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs);
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setTitleArray(List<String> titles) {
        tabs.removeAllViews();
        // Tabs get this padding at the sides and half of it above and below.
        int padding = (int) DimenUtils.dpToPx(12);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            // A final copy for the click lambda, so that each tab keeps its own page index.
            final int page = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(page);
                }
            });
            tabs.addView(tab);
        }
        // Rebuilt tabs start unstyled, so the highlight is set again at once.
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // A position outside the tabs leaves every tab plain and dimmed, and no scrolling
            // follows.
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(i == position ? 1f : 0.6f);
        }
        if (position >= 0 && position < tabs.getChildCount()) {
            TextView tab = (TextView) tabs.getChildAt(position);
            // Posted so that it runs after layout has given the tab its left and width. The target
            // centres the tab: with the tab at 300, 100 wide, in a 400-wide view, it scrolls to
            // 300 - 150 = 150.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
    }
}
