/*
 * Base screen for the daily forecast: a ViewPager2 of day pages with a TabRecyclerView tab strip
 * linked to both the pager and the collapsing app bar. initView builds the pager and tab adapters,
 * the divider and tab decoration, sizes the tab strip by font scale and observes
 * WeatherState.liveData. As the app bar collapses, offsetListener stores verticalOffset and
 * alphaRatio and the scroll listener reapplies them, so tabs shift down and fade together.
 * onDestroy clears the static view caches of both fragment classes.
 */
package com.fenvaro.weather.base.ui.activity;

import app.ui.listener.ActionClickListener;

import adapter.DailyPagerAdapter;
import adapter.DailyTabAdapter;

import app.appbar.AppBarStateChangeListener;

import app.ads.InterstitialLoader;

import app.callbacks2.WeatherListObserver;

import tasks.DataLoadTask;

import app.weather.daily.DailyDetailFragment;
import app.weather.daily.DailyRecyclerFragment;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;

import app.state.WeatherState;

import dimen.DimenUtils;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 每日详情Activity
 */
public abstract class ActivityWeatherDailyBase<T extends ActivityWeatherDailyBaseBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;

    public abstract void refreshData();

    public abstract void changeUi();

    public abstract boolean isAnimIconEnabled();

    public boolean isAnimIcon() {
        return isAnimIconEnabled();
    }

    /**
     * Read once in initView when DailyPagerAdapter is built, so a later change in usesTabStyle
     * does not rebuild the pages.
     */
    public boolean switchStyle() {
        return usesTabStyle();
    }

    public abstract boolean usesTabStyle();

    public int getPageContentBg() {
        return getPageBgColor();
    }

    public abstract String getCityName();

    public abstract int getPageBgColor();

    public abstract int getLineColor();


    /**
     * Last app bar offset stored by offsetListener, zero when expanded and negative as it
     * collapses; its absolute value is how far each tab is shifted down.
     */
    public int verticalOffset;
    /**
     * Fade for each tab's day_tv, 0.85 at full expansion and falling to 0 as the bar collapses.
     */
    public float alphaRatio;
    public int currentTab = 0;
    public final int pageLimit = 2;
    public DailyPagerAdapter pagerAdapter;
    public DailyTabAdapter tabAdapter;


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // cachedViews are static, so they outlive this activity unless emptied here.
        DailyDetailFragment.cachedViews.clear();
        DailyRecyclerFragment.cachedViews.clear();
    }

    @Override
    public final void initView() {
        InterstitialLoader.loaded = Boolean.TRUE;
        changeUi();
        binding.titleView.tvTitle.setText(getString(R.string.daily_forecast));
        if (isRtl) {
            binding.titleView.btnBack.setRotation(180);
        }
        pagerAdapter = new DailyPagerAdapter(getSupportFragmentManager(), getLifecycle(), switchStyle(), pageLimit);
        binding.evvaRen.setAdapter(pagerAdapter);

        binding.evvaRen.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Runs on the scheduled executor, off the main thread, while the remaining views are set
        // up.
        AppExecutors.getInstance().scheduledExecutor.execute(new DataLoadTask(5, this));

        // One paint in the subclass line colour, with rounded joins and caps, goes to the tab
        // decoration added below; the divider uses the same colour.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getLineColor());

        binding.dividerView.setBackgroundColor(getLineColor());

        tabAdapter = new DailyTabAdapter(this);
        binding.dailyRv.setScrollPageAnim(true);
        binding.dailyRv.setupViewPager(binding.evvaRen);
        binding.dailyRv.setTabAdapter(tabAdapter);

        binding.dailyRv.setupAppBarLayout(binding.appBar);

        TabRecyclerView dailyRv = binding.dailyRv;
        dailyRv.tabItemDecorators.add(new DailyPageScrollListener(paint));

        // Minimum tab strip height follows the font scale: 1.45 gives 114 dp, 1.30 gives 108, 1.15
        // gives 104, 1.0 gives 95 and 0.85 gives 90, and any other value falls back to 95 dp. The
        // floats are compared exactly, so only those exact settings take their own height.
        float mFontScale = AppSettings.getFontScale();
        if (mFontScale == 1.45f) {
            binding.dailyRv.setMinimumHeight((int) DimenUtils.dpToPx(114));
        } else if (mFontScale == 1.30f) {
            binding.dailyRv.setMinimumHeight((int) DimenUtils.dpToPx(108));
        } else if (mFontScale == 1.15f) {
            binding.dailyRv.setMinimumHeight((int) DimenUtils.dpToPx(104));
        } else if (mFontScale == 1.0f) {
            binding.dailyRv.setMinimumHeight((int) DimenUtils.dpToPx(95));
        } else if (mFontScale == 0.85f) {
            binding.dailyRv.setMinimumHeight((int) DimenUtils.dpToPx(90));
        } else {
            binding.dailyRv.setMinimumHeight((int) DimenUtils.dpToPx(95));
        }

        WeatherState.liveData.observe(this, new WeatherListObserver(this, 0));
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new ActionClickListener(6, this));
        binding.appBar.addOnOffsetChangedListener(offsetListener);


        // Tabs that scroll into view after the app bar has moved get the same shift and fade as
        // the others, from the values offsetListener last stored.
        binding.dailyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                for (int i = 0; i < binding.dailyRv.getChildCount(); i++) {
                    binding.dailyRv.getChildAt(i).setTranslationY(Math.abs(verticalOffset));
                    binding.dailyRv.getChildAt(i).findViewById(R.id.day_tv).setAlpha(alphaRatio);
                }
            }
        });
    }


    /**
     * On each offset change, stores the offset and fade, then shifts every visible tab down by the
     * offset's absolute value and sets its day_tv alpha to the fade. Example: with a total scroll
     * range of 200 px and offset -100, alphaRatio is max(0.85 - 0.5, 0) = 0.35; at -200 it is
     * max(-0.15, 0) = 0.
     */
    public final AppBarStateChangeListener offsetListener = new AppBarStateChangeListener() {
        @Override
        public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state, int verticalOffset) {
            ActivityWeatherDailyBase.this.verticalOffset = verticalOffset;
            alphaRatio = Math.max(0.85f - (Math.abs(verticalOffset) / ((1.0f * appBarLayout.getTotalScrollRange()))), 0.f);
            if (state == AppBarStateChangeListener.State.EXPANDED) {
                // Expanded
                for (int i = 0; i < binding.dailyRv.getChildCount(); i++) {
                    binding.dailyRv.getChildAt(i).findViewById(R.id.day_tv).setAlpha(1);
                }
            }
            for (int i = 0; i < binding.dailyRv.getChildCount(); i++) {
                binding.dailyRv.getChildAt(i).setTranslationY(Math.abs(verticalOffset));
                binding.dailyRv.getChildAt(i).findViewById(R.id.day_tv).setAlpha(alphaRatio);
            }
        }
    };
}
