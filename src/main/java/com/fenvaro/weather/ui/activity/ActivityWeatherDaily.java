/*
 * Daily-forecast screen that pairs a pager of days (evvaRen) with a tab strip (dailyRv) linked to
 * the pager and the app bar. An app-bar listener records the collapse offset and an icon alpha in
 * shared fields. The tab strip's scroll listener reapplies those values so newly shown tabs match
 * the current collapse state. Tabs get rounded-rectangle backgrounds through RoundRectDecorator,
 * and two deferred tasks run, one after setup and one after 600 ms.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import app.adapters.DailyAdapter;
import app.adapters.DailyForecastAdapter2;

import app.ads.InterstitialLoader;

import app.appbar.AppBarStateChangeListener;

import app.ui.dispatch.RunnableDispatcher;

import app.weather.PostRunnable;
import app.weather.ui.AppSettings;

import weather.main.BackgroundBinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityWeatherDailyBaseBinding;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityWeatherDaily extends BaseActivity<ActivityWeatherDailyBaseBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Index of the selected day tab; starts at the first tab.
     */
    public int selectedTab = 0;
    public DailyAdapter pagerAdapter;
    public DailyForecastAdapter2 tabAdapter;
    /**
     * Alpha for each tab's icon, computed in ScrollOffsetListener and read again by the tab scroll
     * listener.
     */
    public float scrollAlpha;
    /**
     * Last app-bar offset reported to ScrollOffsetListener; its absolute value is used as the
     * tabs' downward shift.
     */
    public int scrollOffset;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityWeatherDaily.class);
    }

    /**
     * Passes a day key under the "dailyId" extra and starts the activity directly, bypassing
     * ActivityLauncher.
     */
    public static void actionStart(Context context, String key) {
        Intent intent = new Intent(context, ActivityWeatherDaily.class);
        intent.putExtra("dailyId", key);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(2131951922);
        super.onCreate(savedInstanceState);

        BackgroundBinder.applyBackground(this);
    }

    @Override
    public final void initView() {
        // This is a static field, so once this screen opens the flag stays TRUE for the rest of
        // the process unless other code resets it.
        InterstitialLoader.loaded = Boolean.TRUE;
        binding.titleView.tvTitle.setText(getString(2131888240));

        String backgroundColor = "#20000000";
        // "#20000000" is black with alpha 0x20 (about 12% opacity), used by the pager adapter as
        // its background colour.
        pagerAdapter = new DailyAdapter(this, Color.parseColor(backgroundColor));
        binding.evvaRen.setAdapter(pagerAdapter);
        binding.evvaRen.setOrientation(0);

        // Anti-aliased with round joins and caps; this one paint is shared by every tab background
        // that RoundRectDecorator draws.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(AppSettings.isLightTheme() ? getResources().getColor(2131099884) : getResources().getColor(2131099884));

        tabAdapter = new DailyForecastAdapter2(this);
        binding.dailyRv.setupViewPager(binding.evvaRen);
        binding.dailyRv.setTabAdapter(tabAdapter);
        binding.dailyRv.setupAppBarLayout(binding.appBar);
        binding.dailyRv.tabItemDecorators.add(new RoundRectDecorator(paint));

        // View.post queues the task on the main thread behind the current work, so it runs after
        // dailyRv has been set up above.
        binding.dailyRv.post(new PostRunnable(8, this));

        // new Handler() binds to the calling thread's looper, here the main thread, so the second
        // task runs there after 600 ms.
        new Handler().postDelayed(new RunnableDispatcher(5, this), 600);
    }

    @Override
    public final void initListener() {
        binding.titleView.btnBack.setOnClickListener(v -> onBackPressed());

        // The listener is a field initialised when the activity is constructed, so it already
        // exists when initListener runs.
        binding.appBar.addOnOffsetChangedListener(this.scrollListener);

        binding.dailyRv.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Reapplies the stored app-bar offset and icon alpha to every visible tab,
                        // so tabs scrolled into view match the rest.
                        for (int i = 0; i < binding.dailyRv.getChildCount(); ++i) {
                            binding.dailyRv.getChildAt(i).setTranslationY((float) Math.abs(scrollOffset));
                            binding.dailyRv.getChildAt(i).findViewById(R.id.iconX).setAlpha(scrollAlpha);
                        }
                    }
                }
        );
    }

    /**
     * Created with the activity; each state change writes scrollOffset and scrollAlpha for the tab
     * scroll listener.
     */
    public final ScrollOffsetListener scrollListener = new ScrollOffsetListener();

    /**
     * Inner class so it can write the activity's fields and reach its binding.
     */
    private class ScrollOffsetListener extends AppBarStateChangeListener {
        @Override
        public final void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
            scrollOffset = i;
            // The alpha drops from 0.85 toward 0 as the bar collapses and is clamped at 0. For
            // example, a range of 200 and offset -100 give 0.85 - 0.5 = 0.35; offset -200 gives
            // -0.15, clamped to 0.
            scrollAlpha = Math.max(0.85F - Math.abs(i) / (appBarLayout.getTotalScrollRange() * 1.0F), 0.0F);
            if (state == State.EXPANDED) {
                for (int position = 0; position < binding.dailyRv.getChildCount(); ++position) {
                    binding.dailyRv.getChildAt(position).findViewById(R.id.iconX).setAlpha(1F);
                }
            }

            // Runs for every state, shifting each visible tab down by the collapse distance and
            // setting the final icon alpha.
            for (int position = 0; position < binding.dailyRv.getChildCount(); ++position) {
                binding.dailyRv.getChildAt(position).setTranslationY((float) Math.abs(i));
                binding.dailyRv.getChildAt(position).findViewById(R.id.iconX).setAlpha(scrollAlpha);
            }
        }
    }
}
