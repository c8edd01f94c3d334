/*
 * Fills the air-quality card of the main weather list from a city's report. initViews must run
 * before bindData, because it stores the views that bindData reads, sets the card title, and gives
 * the subtitle, arc and card their click listeners. With no report, bindData collapses the card to
 * zero height, and it restores the card when a report arrives. If the report carries AQI data,
 * bindData writes the level name and description, animates the arc, and rebuilds one row per
 * pollutant through addPollutantRow.
 */
package app.weather.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import aqilevel.AqiLevels;
import app.adapters.ExpandClickListener;
import app.clicks.ToggleClickListener;
import app.ui.dispatch.ClickDispatcher;
import app.ui.listener.ActionClickListener;
import citydata.CityWeatherBuilder;

import com.fenvaro.air.widget.GradualAqiArcView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutMainHolderAqiBinding;

import fenvaro.lib.weather.weather_data.WeatherReport;

import forecast.AqiData;
import pollutant.PollutantItem;

public final class AqiHolder extends BaseMainHolder<LayoutMainHolderAqiBinding> {

    public View placeholderView;
    public View cardView;
    public View emptyView;
    public AppCompatTextView aqiValueText;
    public AppCompatTextView aqiLevelText;
    public GradualAqiArcView aqiArcView;
    public ProgressBar loadingBar;
    public LinearLayout pollutantContainer;
    /**
     * Copy of the card's margins and height, taken at the first collapse. It is non-null only
     * while the card is collapsed, and it is cleared once restored so that the next collapse takes
     * a fresh copy.
     */
    private ViewGroup.MarginLayoutParams savedCardParams;

    // Uses the base constructor that skips binding and view setup.
    public AqiHolder(@NonNull View itemView) {
        super(itemView, 0);
    }

    @Override
    public void initViews() {

        binding.holderTitle.itemTitle.setText(itemView.getResources().getString(R.string.air_quality));
        binding.holderTitle.itemTitle.setAlpha(0.8f);
        binding.holderTitle.itemSubTitle.setText(itemView.getContext().getString(R.string.more_info));

        placeholderView = itemView.findViewById(R.id.aqi_placeholder);
        cardView = itemView.findViewById(R.id.aqi_card);
        emptyView = itemView.findViewById(R.id.aqi_empty);
        aqiValueText = itemView.findViewById(R.id.aqi_value);
        aqiLevelText = itemView.findViewById(R.id.aqi_level);
        aqiArcView = itemView.findViewById(R.id.aqi_arc_view);
        loadingBar = itemView.findViewById(R.id.aqi_loading);
        pollutantContainer = itemView.findViewById(R.id.aqi_pollutant_container);

        binding.holderTitle.itemSubView.setOnClickListener(new ClickDispatcher(11, this));
        aqiArcView.setOnClickListener(new ActionClickListener(16, this));
        cardView.setOnClickListener(new ToggleClickListener(12, this));
    }

    @Override
    public void bindData(CityWeatherBuilder item) {

        // A null item leaves the views and the stored item as they were.
        if (item == null) {
            return;
        }

        this.item = item;

        WeatherReport report = item.getWeatherReport();
        if (report == null ) {
            // INVISIBLE alone would still reserve the card's space in the list, so the margins and
            // height are zeroed as well.
            if (cardView != null) {
                cardView.setVisibility(View.INVISIBLE);
                // The first collapse keeps the card's margins and height, which a later bind
                // with a report restores.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                if (savedCardParams == null) {
                    savedCardParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                layoutParams.setMargins(0,0,0,0);
                layoutParams.height = 0;
                cardView.setLayoutParams(layoutParams);
            }
            return;
        }

        // Restores only after a collapse: a card that was never collapsed keeps its own params and
        // visibility.
        if (cardView != null && savedCardParams != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            layoutParams.setMargins(savedCardParams.leftMargin, savedCardParams.topMargin,
                    savedCardParams.rightMargin, savedCardParams.bottomMargin);
            layoutParams.height = savedCardParams.height;
            cardView.setLayoutParams(layoutParams);
            cardView.setVisibility(View.VISIBLE);
            savedCardParams = null;
        }

        AqiData aqi = report.aqi;
        // Without AQI data, the loading bar, placeholder, texts and rows keep whatever an earlier
        // bind left.
        if (aqi != null) {
            loadingBar.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);

            // The AQI is truncated to int before the level lookups and the arc, e.g. 57.9 becomes
            // 57.
            String aqiText = itemView.getResources().getString(AqiLevels.getLevelNameRes((int) aqi.aqiValue, 0));
            aqiValueText.setText(aqiText);
            String levelText = itemView.getResources().getString(AqiLevels.getLevelDescRes((int) aqi.aqiValue));
            aqiLevelText.setText(levelText);
            aqiArcView.setAqiTextColor(Color.WHITE);
            aqiArcView.setAqiValueTextColor(Color.WHITE);
            aqiArcView.animateAqi((int) aqi.aqiValue, 1200);

            // Old rows are removed first, so a rebind replaces the six rows instead of appending
            // to them.
            pollutantContainer.removeAllViews();
            // Each row gets a fixed third argument from 0 to 5 in row order, and each reading is
            // truncated to int like the AQI.
            addPollutantRow(pollutantContainer, new PollutantItem("PM2.5", (int) aqi.pm25, 0));
            addPollutantRow(pollutantContainer, new PollutantItem("PM10", (int) aqi.pm10, 1));
            addPollutantRow(pollutantContainer, new PollutantItem("SO2", (int) aqi.so2, 2));
            addPollutantRow(pollutantContainer, new PollutantItem("NO2", (int) aqi.no2, 3));
            addPollutantRow(pollutantContainer, new PollutantItem("O3", (int) aqi.o3, 4));
            addPollutantRow(pollutantContainer, new PollutantItem("CO", (int) aqi.co, 5));
            pollutantContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one pollutant row into parent and fills it. The flag colour is looked up from the
     * value and index together, even for a negative value. A value of 0 or more is shown and makes
     * the row clickable with an ExpandClickListener; a negative value shows "--" and disables the
     * row.
     */
    public void addPollutantRow(LinearLayout parent, PollutantItem pollutant) {
        // Inflating with parent but attach=false gives the row layout params suited to parent;
        // addView then attaches it exactly once.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_aqi, parent, false);
        parent.addView(row);

        View colorView = row.findViewById(R.id.color_flag);
        TextView nameText = row.findViewById(R.id.item_name);
        TextView valueText = row.findViewById(R.id.item_value);

        colorView.setBackgroundResource(AqiLevels.getLevelColorRes(pollutant.value, pollutant.index));
        nameText.setText(pollutant.name);
        if (pollutant.value >= 0) {
            valueText.setText(String.valueOf(pollutant.value));
            row.setEnabled(true);
            row.setClickable(true);
            row.setOnClickListener(new ExpandClickListener(this, pollutant, 1));
        } else {
            valueText.setText("--");
            row.setEnabled(false);
            row.setClickable(false);
        }
    }
}
