package app.manage;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The saved cities of the manage screen as a list: their reports, whether the list is being edited
 * and how a row is dragged (the handle view's id, the touch helper). Each row binds itself through
 * its holder.
 */
public abstract class BaseLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<WeatherReport> cities = new ArrayList<>();
    public boolean isEditMode;
    public boolean isDragEnabled;
    public boolean isSwipeEnabled;
    public ItemTouchHelper itemTouchHelper;
    public int dragHandleId;
    public View.OnTouchListener touchListener;
    /** Set anew each time the screen sets up its listeners. */
    public Object modeToken;

    /** Replaces the shown cities and rebinds every row. */
    public void setCities(List<WeatherReport> reports) {
        cities.clear();
        if (reports != null) {
            cities.addAll(reports);
        }
        notifyDataSetChanged();
    }

    /** Editing is offered only while there are at least two cities to order or delete. */
    public boolean isEditLocked() {
        return cities.size() <= 1;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseLocationHolder) holder).bind(position);
    }

    /** A row of the list, bound by position. */
    public abstract class BaseLocationHolder extends RecyclerView.ViewHolder {
        public BaseLocationHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);
    }
}
