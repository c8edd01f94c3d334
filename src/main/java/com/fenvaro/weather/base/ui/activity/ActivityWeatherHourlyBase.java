/*
 * Drives an abstract hourly-forecast screen: a horizontal pager of hourly pages, a tab strip in
 * hourlyRv tied to that pager and to the app bar, and a header whose temperature texts fade and
 * shift as the bar scrolls. initView builds the pager and tab adapter from subclass hooks, themes
 * the divider and date badge, sizes the title bar by font scale and schedules refreshData.
 * initEvent then attaches the offset listener, which stores verticalOffset, fadeAlpha and
 * collapsed. The scroll listener reads that stored state and applies the same transforms to tab
 * views that appear later.
 */
package com.fenvaro.weather.base.ui.activity;

import adapters.DateFormatProvider;
import adapters.HourlyTabAdapter;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.ClickHandler;

import app.weather.ui.AppSettings;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import dimen.DimenUtils;

import app.appbar.AppBarStateChangeListener;

public abstract class ActivityWeatherHourlyBase<T extends ActivityWeatherHourlyBaseBinding> extends BaseActivity<T> {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Set on each offset change to 0.85 minus the scrolled fraction, floored at 0; read again by
     * the scroll listener.
     */
    public float fadeAlpha;
    /**
     * Last app bar offset: 0 when fully expanded and growing negative as the bar scrolls up.
     */
    public int verticalOffset;
    public DateFormatProvider pagerAdapter;
    public int currentTab = DEFAULT_TAB_INDEX;
    public HourlyTabAdapter tabAdapter;
    /**
     * Both flags are false while the bar is between its expanded and collapsed states.
     */
    public boolean expanded;
    public boolean collapsed;
    public int pendingOffset;
    public int pendingTab = -1;
    /**
     * The sticky date header's driver of the hourly list (RunnableDispatcher kind 2). This base
     * screen makes no HourlyForecastAdapter (its tabs are a HourlyTabAdapter), so it stays null.
     */
    public app.adapters.HourlyForecastAdapter stickyDateHelper;

    public abstract boolean isAnimIconEnabled();
    public final AppBarStateChangeListener offsetChangedListener = new AppBarStateChangeListener() {
        @Override
        public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state, int offset) {
            verticalOffset = offset;
            // Example: a scroll range of 200 and an offset of -100 give 0.85 - 0.5 = 0.35; an
            // offset of -200 or beyond gives 0.
            fadeAlpha = Math.max(0.85f - Math.abs(offset) / (appBarLayout.getTotalScrollRange() * 1.0f), 0.0f);
            if (state == AppBarStateChangeListener.State.EXPANDED) {
                expanded = true;
                collapsed = false;
                // 展开
                for (int i = 0; i < binding.hourlyRv.getChildCount(); i++) {
                    binding.hourlyRv.getChildAt(i).findViewById(R.id.center_view).setAlpha(1f);
                    binding.hourlyRv.getChildAt(i).findViewById(R.id.temperature_view).setTranslationY(0f);
                }
                binding.tempTv.setAlpha(1f);
                binding.feelLikeTempTv.setAlpha(1f);
            } else {
                expanded = false;
                collapsed = state == AppBarStateChangeListener.State.COLLAPSED;
            }
            // tabAdapter is only assigned in initView, so this listener must not fire before
            // initView has run.
            HourlyTabAdapter adapter = tabAdapter;
            adapter.appBarExpanded = expanded;
            // When the adapter flags needsScroll, hourlyRv is asked to reposition its tabs without
            // animation.
            if (adapter.needsScroll) {
                binding.hourlyRv.scrollToTab(1, false, DEFAULT_TAB_INDEX);
            }
            // Each visible tab moves down by the scrolled distance, while its temperature view
            // moves by the signed offset. Its solid divider shows only when the bar is fully
            // collapsed.
            for (int i = 0; i < binding.hourlyRv.getChildCount(); i++) {
                binding.hourlyRv.getChildAt(i).setTranslationY(Math.abs(offset));
                binding.hourlyRv.getChildAt(i).findViewById(R.id.center_view).setAlpha(fadeAlpha);
                binding.hourlyRv.getChildAt(i).findViewById(R.id.temperature_view).setTranslationY(offset);
                binding.hourlyRv.getChildAt(i).findViewById(R.id.solid_divider_view).setVisibility(state == AppBarStateChangeListener.State.COLLAPSED ? View.VISIBLE : View.INVISIBLE);
            }
            // 用户天气大标题
            binding.tempTv.setTranslationY(Math.abs(offset));
            binding.feelLikeTempTv.setTranslationY(Math.abs(offset));
            binding.tempTv.setAlpha(fadeAlpha);
            binding.feelLikeTempTv.setAlpha(fadeAlpha);
        }
    };


    @Override
    public final void initView() {
        // changeUi runs first, so subclass setup is in place before the hook values below are
        // read.
        changeUi();
        binding.titleView.tvTitle.setText(getString(R.string.fenvaro_hourly));
        pagerAdapter = new DateFormatProvider(this, isHourlyEnabled(), getStartPosition(), isSecondaryHourly(), getPageCount());
        binding.hourlyPager.setAdapter(pagerAdapter);
        binding.hourlyPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Themed round-capped paint, handed to the tab divider decoration further down.
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(getThemeColor());

        binding.dividerView.setBackgroundColor(getThemeColor());
        // SRC_IN keeps the badge's shape but paints it fully in the theme colour; the background
        // may be absent, hence the null check.
        Drawable drawable = binding.dateTv.getBackground();
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(getThemeColor(), PorterDuff.Mode.SRC_IN));
            drawable.setAlpha(255);
        }
        tabAdapter = new HourlyTabAdapter(this, getThemeColor());

        // The strip is linked to the pager before it gets its adapter, then to the app bar.
        binding.hourlyRv.setupViewPager(binding.hourlyPager);
        binding.hourlyRv.setTabAdapter(tabAdapter);
        binding.hourlyRv.setupAppBarLayout(binding.appBar);

        // In right-to-left layouts the back arrow is turned to point the other way.
        if (isRtl) {
            binding.titleView.btnBack.setRotation(180);
        }
        binding.tempTv.post(() -> {
        });
        // Dividers are inset 18dp from the left edge of each tab.
        int leftPadding = (int) DimenUtils.dpToPx(18);
        binding.hourlyRv.tabItemDecorators.add(new DividerDecoration(leftPadding, mPaint));
        float fontScale = AppSettings.getFontScale();
        // The scale is compared for exact equality, so a value such as 1.2 gets the fallback
        // 130dp; at 1.15 the bar is at least 132dp tall.
        if (fontScale == 1.45f) {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(142));
        } else if (fontScale == 1.3f) {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(136));
        } else if (fontScale == 1.15f) {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(132));
        } else if (fontScale == 1.0f) {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(128));
        } else if (fontScale == 0.85f) {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(120));
        } else {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(130));
        }
        // refreshData runs 600 ms later on the looper of the thread calling initView.
        new Handler().postDelayed(this::refreshData, 600);
    }

    @Override
    public final void initEvent() {
        binding.titleView.btnBack.setOnClickListener(new ClickHandler(3, this));
        // The offset listener is attached here, after initView has created tabAdapter, which the
        // listener reads.
        binding.appBar.addOnOffsetChangedListener(offsetChangedListener);
        // Tabs that scroll into view are laid out without the header transforms, so each scroll
        // reapplies the last stored offset, alpha and divider state.
        binding.hourlyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                for (int i = 0; i < binding.hourlyRv.getChildCount(); i++) {
                    binding.hourlyRv.getChildAt(i).setTranslationY(Math.abs(verticalOffset));
                    binding.hourlyRv.getChildAt(i).findViewById(R.id.center_view).setAlpha(fadeAlpha);
                    binding.hourlyRv.getChildAt(i).findViewById(R.id.temperature_view).setTranslationY(verticalOffset);
                    binding.hourlyRv.getChildAt(i).findViewById(R.id.solid_divider_view).setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Subclass hooks: the flags, start position and page count feed the pager adapter; the theme
     * colour tints the paint, divider, date badge and tabs.
     */
    public abstract boolean isSecondaryHourly();

    public abstract boolean isHourlyEnabled();

    public abstract void refreshData();

    public abstract void changeUi();

    public abstract int getStartPosition();

    public abstract int getThemeColor();

    public abstract int getPageCount();
}
