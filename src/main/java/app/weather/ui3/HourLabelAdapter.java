/*
 * Page adapter for the hourly pager of WindDirectionDialog, one page per hour label, so page i
 * matches index i of the capped hourly list.
 */
package app.weather.ui3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holder.ForecastViewHolder;
import views.ViewInflater;

import java.util.ArrayList;

public final class HourLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList labels;


    public HourLabelAdapter(ArrayList labels) {
        this.labels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each page is a ForecastViewHolder built from one fixed layout.
        return new ForecastViewHolder(ViewInflater.inflate(parent, 2131493096, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // The label count is the page count.
        return labels.size();
    }
}
