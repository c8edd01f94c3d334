package com.fenvaro.weather.base.ui.datasource;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of weather data sources; a click on a row tells the listener that a source was selected.
 * Subclasses make and bind the rows.
 */
public abstract class DatasourceAdapter extends RecyclerView.Adapter<DatasourceAdapter.ItemHolder> {
    /** Told when a row is clicked. */
    public interface OnSelectedListener {
        void onSelected();
    }

    public final OnSelectedListener listener;

    protected DatasourceAdapter(OnSelectedListener listener) {
        this.listener = listener;
    }

    /** A row of the list; outer is the adapter that made it. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final DatasourceAdapter outer;

        public ItemHolder(View itemView, DatasourceAdapter outer) {
            super(itemView);
            this.outer = outer;
        }
    }
}
