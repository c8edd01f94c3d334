/*
 * Page adapter for StackChartDialog's date pager, one page per day title, so page positions match
 * indices in the dialog's forecast list.
 */
package app.weather.ui3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holder.ForecastViewHolder;
import views.ViewInflater;

import java.util.ArrayList;

public final class DateTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList titles;


    public DateTabAdapter(ArrayList titles) {
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each page is a ForecastViewHolder built from one fixed layout, whatever the view type.
        return new ForecastViewHolder(ViewInflater.inflate(parent, 2131493096, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // The title count is the page count.
        return titles.size();
    }
}
