package com.fenvaro.weather.base.ui.jp_cities;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jpcities.CityListStyle;
import jpcities.JpCityItem;

/**
 * The Japanese city picker of the city search screen: the cities of Japan as a list; a tap hands
 * the city to selectListener. state is the page shown: STATE_LIST, or another page that the
 * screen's back key returns from to previousState.
 */
public class JpCityListSelectView extends FrameLayout {
    /** The list of cities, the first page; back on it closes the picker. */
    public static final int STATE_LIST = 1;

    /** Told which city was picked, with its name. */
    public abstract static class ItemSelectListener {
        public abstract void onItemSelected(String result, JpCityItem item);
    }

    public int state = STATE_LIST;
    public int previousState = STATE_LIST;
    public final CityListStyle style = new CityListStyle(this);
    public ItemSelectListener selectListener;
    /** The cities, null until loaded. */
    public ArrayList<JpCityItem> cityData;
    public final RecyclerView listView;
    public final CityAdapter adapter = new CityAdapter();

    public JpCityListSelectView(Context context) {
        this(context, null);
    }

    public JpCityListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the page newState, remembering the page shown until now. */
    public void showState(int newState) {
        previousState = state;
        state = newState;
        refresh();
    }

    /** Back to the first page, scrolled to its top. */
    public void reset() {
        previousState = STATE_LIST;
        state = STATE_LIST;
        refresh();
        listView.scrollToPosition(0);
    }

    /** Rebinds the rows, for new cities or a new style. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JpCityItem item = cityData.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(item.city.name);
            row.setTextColor(style.titleColor);
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onItemSelected(item.city.name, item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cityData == null ? 0 : cityData.size();
        }
    }
}
