/*
 * Base screen for current conditions that lets subclasses choose between a vertical list and a
 * horizontal grid of items. initView calls changeUi first, builds the layout manager and matching
 * adapter from isLinearLayout and getSpanCount, asks WeatherDataManager to check for an update and
 * then observes WeatherState.liveData. The adapter is kept in a public field.
 */
package com.fenvaro.weather.base.ui.activity;

import adapter.CurrentGridAdapter;
import adapter.CurrentLinearAdapter;

import app.callbacks2.WeatherDataObserver;

import app.clicks.ActionClickListener2;

import app.state.WeatherState;

import dimen.DimenUtils;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityWeatherCurrentBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

public abstract class ActivityWeatherCurrentBase<T extends ActivityWeatherCurrentBaseBinding> extends BaseActivity<T> {
    public static final int defaultIndex = 0;

    /**
     * Read once in initView: true gives CurrentLinearAdapter in a vertical list, false gives
     * CurrentGridAdapter in a horizontal grid.
     */
    public abstract boolean isLinearLayout();

    public abstract void changeUi();

    public abstract boolean isCompact();

    /**
     * Only used on the grid path, as the number of rows of the horizontal GridLayoutManager.
     */
    public abstract int getSpanCount();

    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

    @Override
    public final void initView() {
        changeUi();
        binding.titleView.tvTitle.setText(getString(R.string.current_weather));
        if (isLinearLayout()) {
            binding.layoutItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new CurrentLinearAdapter(this);
        } else {
            binding.layoutItems.setLayoutManager(new GridLayoutManager(this, getSpanCount(), GridLayoutManager.HORIZONTAL, false));
            adapter = new CurrentGridAdapter(this);
            int margin = (int) DimenUtils.dpToPx(10);
            // The cast requires layoutItems to sit in a LinearLayout; the 10 dp side margins are
            // applied only on the grid path.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.layoutItems.getLayoutParams();
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            binding.layoutItems.setLayoutParams(lp);
        }
        binding.layoutItems.setAdapter(adapter);
        WeatherDataManager.checkUpdate();
        /**
         * 订阅刷新数据
         */
        WeatherState.liveData.observe(this, new WeatherDataObserver(this, 2));

        // isRtl comes from BaseActivity; turning the back arrow 180 degrees makes it point the
        // other way in right-to-left layouts.
        if (isRtl) {
            binding.titleView.btnBack.setRotation(180);
        }
    }

    @Override
    public final void initListeners() {
        binding.titleView.btnBack.setOnClickListener(new ActionClickListener2(5, this));
    }
}
