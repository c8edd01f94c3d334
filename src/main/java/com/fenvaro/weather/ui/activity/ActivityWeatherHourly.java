/*
 * Shows an hourly forecast as a horizontal pager paired with a tab list whose tabs get rounded
 * rectangles drawn by RoundRectItemDecoration. The app bar drives the list: appBarListener stores
 * the latest offset and a fade value in shared fields, then shifts and fades every attached tab
 * item. The list's scroll listener reads those same fields and applies them again while the list
 * scrolls.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.ui.dispatch.ClickDispatcher;

import app.adapters.HourlyForecastAdapter;
import app.adapters.HourlyPageAdapter;

import app.clicks.DeferredAction;

import app.weather.ui.AppSettings;

import launch.PendingAction;

import dimen.DimenUtils;

import weather.main.BackgroundBinder;

import app.appbar.AppBarStateChangeListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherHourlyBaseBinding;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityWeatherHourly extends BaseActivity<ActivityWeatherHourlyBaseBinding> {

    public int currentIndex = 0;
    public int selectedIndex = -1;
    public static final int DEFAULT_INDEX = 0;

    public HourlyPageAdapter pagerAdapter;
    public HourlyForecastAdapter tabAdapter;
    /**
     * Alpha for each item's hour label. appBarListener recomputes it and the scroll listener reads
     * it; it stays 1 until the app bar first reports.
     */
    public float fadeFactor = 1.0f;
    /**
     * Last app bar offset handed to appBarListener, kept so the scroll listener can apply it
     * again; 0 until the first report.
     */
    public int verticalOffset;


    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherHourly.class);
    }

    /**
     * Unlike the one-argument form, this builds the Intent itself and carries hourlyId under the
     * key "hourlyId".
     */
    public static void actionStart(Context context, String hourlyId){
        Intent intent = new Intent(context, ActivityWeatherHourly.class);
        intent.putExtra("hourlyId", hourlyId);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is already in effect when the content
        // views are inflated.
        setTheme(2131951922);
        super.onCreate(savedInstanceState);
        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initViews() {
        binding.titleView.tvTitle.setText(getString(R.string.weather_hourly));

        pagerAdapter = new HourlyPageAdapter(this);
        binding.hourlyPager.setAdapter(pagerAdapter);
        // Orientation 0 is ViewPager2's horizontal mode, so pages swipe sideways.
        binding.hourlyPager.setOrientation(0);

        // This one Paint is handed to the tab decoration below: antialiased, with round joins and
        // caps.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(AppSettings.isLightTheme() ? getResources().getColor(R.color.color_red_btn_normal) : getResources().getColor(R.color.color_red_btn_normal));

        tabAdapter = new HourlyForecastAdapter(this);

        binding.hourlyRv.setupViewPager(binding.hourlyPager);
        binding.hourlyRv.setTabAdapter(tabAdapter);
        binding.hourlyRv.setupAppBarLayout(binding.appBar);

        binding.dateTv.setBackgroundResource(AppSettings.isLightTheme() ? R.drawable.widget_rectangle_light_stroke_2_bg : R.drawable.widget_rectangle_dark_stroke_2_bg);
        binding.tempTv.post(new DeferredAction(5, this));


        // 21 dp converted to pixels becomes the decoration's padding, which it trims from the
        // bottom of each rectangle it draws.
        int horizontalSpace = (int) DimenUtils.dpToPx(21);
        binding.hourlyRv.tabItemDecorators.add(new RoundRectItemDecoration(horizontalSpace, paint));

        // The title bar grows with the chosen font scale
        float fontScale = AppSettings.getFontScale();
        // These are exact float comparisons: only a scale of exactly 1.45 gives 110 dp and exactly
        // 0.85 gives 90 dp. Any other value, such as 1.0 or 1.15, falls to 95 dp.
        if (fontScale == 1.45F) {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(110));
        } else if (fontScale == 0.85F) {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(90));
        } else {
            binding.contentTitleBar.setMinimumHeight((int) DimenUtils.dpToPx(95));
        }

        // new Handler() uses the calling thread's looper, so the action runs on that thread about
        // 600 ms after initViews.
        new Handler().postDelayed(new PendingAction(9, this), 600);
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new ClickDispatcher(9, this));

        binding.appBar.addOnOffsetChangedListener(appBarListener);

        // On each scroll callback, every attached child, including any that just scrolled in, gets
        // the stored offset and fade again.
        binding.hourlyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                for (int index = 0; index < binding.hourlyRv.getChildCount(); index++) {
                    // With verticalOffset -60, the item moves down 60 px while its icon and
                    // temperature move up 60 px. Those two therefore hold their screen position
                    // while the hour label rides down and fades.
                    binding.hourlyRv.getChildAt(index).setTranslationY(
                            Math.abs(verticalOffset)
                    );
                    binding.hourlyRv.getChildAt(index).findViewById(R.id.tv_item_hour).setAlpha(fadeFactor);
                    binding.hourlyRv.getChildAt(index).findViewById(R.id.iv_item_weather).setTranslationY(
                            (float) verticalOffset);
                    binding.hourlyRv.getChildAt(index).findViewById(R.id.tv_item_temperature).setTranslationY(
                            (float) verticalOffset);
                }
            }
        });
    }


    /**
     * Created with the activity but touches binding only when called, after initListeners has
     * registered it.
     */
    public final AppBarStateChangeListener appBarListener = new AppBarStateChangeListener() {
        @Override
        public final void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
            ActivityWeatherHourly.this.verticalOffset = verticalOffset;
            // Fade runs from 0.85 at offset 0 and is clamped at 0. With a scroll range of 200,
            // offset -100 gives 0.85 - 0.5 = 0.35, and offset -200 gives -0.15, clamped to 0.
            fadeFactor = Math.max(0.85f - Math.abs(verticalOffset) / (appBarLayout.getTotalScrollRange() * 1.0f), 0f);

            // On full expansion, labels, icons and header temperatures are reset. The loop below
            // still runs afterwards for every state.
            if (state == State.EXPANDED) {
                for (int index = 0; index < binding.hourlyRv.getChildCount(); index++) {
                    binding.hourlyRv.getChildAt(index).findViewById(R.id.tv_item_hour).setAlpha(1f);
                    binding.hourlyRv.getChildAt(index).findViewById(R.id.iv_item_weather).setTranslationY(0);
                }

                binding.tempTv.setAlpha(1f);
                binding.feelLikeTempTv.setAlpha(1f);
            }

            for (int index = 0; index < binding.hourlyRv.getChildCount(); index++) {
                View itemView = binding.hourlyRv.getChildAt(index);
                itemView.setTranslationY(Math.abs(verticalOffset));

                itemView.findViewById(R.id.tv_item_hour).setAlpha(fadeFactor);

                float translationY = verticalOffset;
                itemView.findViewById(R.id.iv_item_weather).setTranslationY(translationY);
                itemView.findViewById(R.id.tv_item_temperature).setTranslationY(translationY);
            }

            // Header temperature views move down by the same distance as the list items.
            binding.tempTv.setTranslationY(Math.abs(verticalOffset));
            binding.feelLikeTempTv.setTranslationY(Math.abs(verticalOffset));
        }
    };
}
