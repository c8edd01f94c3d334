/*
 * Reuses AqiMapHolder's bind, which inflates the card's layout and then calls setClicks.
 * Overriding setClicks is therefore where the full screen reshapes the inflated views: the map
 * fills the screen, and the full-screen button is hidden in favour of a back button. Each row also
 * gets different listeners from the card's.
 */
package com.fenvaro.air.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.clicks.DispatchClickListener2;
import app.clicks.ToggleClickListener;
import app.clicks.WeatherActionClickListener;
import app.ui.dispatch.ViewClickDispatcher;
import com.fenvaro.weather.R;

/** The air quality map of the full screen map activity; it acts as the card's map does. */
public class AqiFullMapHolder extends AqiMapHolder {
    public AqiFullMapHolder(Context context) {
        super(context);
    }

    public AqiFullMapHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The full screen's clicks: the map fills the screen and a back button takes the place of its own. */
    @Override
    public void setClicks() {
        // The root fills its parent and the map frame gets zero height with weight 1, so the frame
        // stretches over whatever space the other rows leave.
        findViewById(R.id.aqi_map_root).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.aqi_map_frame).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        findViewById(R.id.aqi_map_full).setVisibility(View.GONE);
        findViewById(R.id.aqi_map_back).setVisibility(View.VISIBLE);
        // Each listener gets this holder and a number that picks its action; ToggleClickListener
        // and both dispatch listeners take numbers here that differ from those the card's
        // setClicks gives them.
        findViewById(R.id.aqi_map_expand_arrow).setOnClickListener(new ToggleClickListener(0, this));
        findViewById(R.id.aqi_map_tips_row).setOnClickListener(new ViewClickDispatcher(2, this));
        findViewById(R.id.aqi_map_first_row).setOnClickListener(new app.weather.ui2.ActionClickListener(1, this));
        findViewById(R.id.aqi_map_second_row).setOnClickListener(new WeatherActionClickListener(1, this));
        findViewById(R.id.aqi_map_info).setOnClickListener(new DispatchClickListener(0, this));
        findViewById(R.id.aqi_map_locate).setOnClickListener(new DispatchClickListener2(0, this));
        findViewById(R.id.aqi_map_back).setOnClickListener(new ClickHandler(0, this));
    }
}
