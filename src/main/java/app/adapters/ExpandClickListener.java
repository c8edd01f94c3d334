/*
 * Handles two kinds of click. Kind 0 casts holder to DailyViewHolder and data to
 * HourlyDetailAdapter. It sets expanded and notifies, which lifts the eight-row cap in
 * getItemCount, then hides the day card's open-more button. Any other kind treats holder as an
 * AqiHolder and data as a PollutantItem, and opens the AQI detail dialog.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.holder.AqiHolder;

import pollutant.PollutantItem;

import aqidetail.AqiDetailDialog;

import java.lang.ref.WeakReference;

/** Per-row click listeners. */
public final class ExpandClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object data;
    public ExpandClickListener(RecyclerView.ViewHolder h, Object d, int k) {
        kind = k; holder = h; data = d;
    }
    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: { // HourlyDetailAdapter "open more": show all rows
                DailyAdapter.DailyViewHolder h = (DailyAdapter.DailyViewHolder) holder;
                HourlyDetailAdapter a = (HourlyDetailAdapter) data;
                a.expanded = true; a.notifyDataSetChanged();
                h.binding.dailyDay.openMoreBtn.setVisibility(View.GONE);
                break;
            }
            default: { // AqiHolder row: open the AQI detail dialog when a value is set
                AqiHolder h = (AqiHolder) holder;
                PollutantItem it = (PollutantItem) data;
                // Negative values open nothing; zero and above pass the item's index and value to
                // the dialog.
                if (it.value >= 0) {
                    // The dialog's show method takes the row's context wrapped in a WeakReference.
                    WeakReference<Context> ctx = new WeakReference<>(h.itemView.getContext());
                    AqiDetailDialog.show(ctx, it.index, it.value);
                }
                break;
            }
        }
    }
}
