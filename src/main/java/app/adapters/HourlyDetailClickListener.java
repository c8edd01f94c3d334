/*
 * Handles a tap on an hourly detail value. Only a WindDetailItem opens the wind direction dialog,
 * passing null and false and holding the hourly activity through a WeakReference; any other item
 * ignores the tap.
 */
package app.adapters;

import app.weather.ui3.WindDirectionDialog;

import detail.DetailItem;
import detail.WindDetailItem;

import java.lang.ref.WeakReference;

public final class HourlyDetailClickListener implements android.view.View.OnClickListener {
    public final HourlyDetailAdapter2.HourlyDetailViewHolder holder;
    public final DetailItem item;

    public HourlyDetailClickListener(HourlyDetailAdapter2.HourlyDetailViewHolder holder, DetailItem detail) {
        this.holder = holder;
        this.item = detail;
    }

    @Override
    public void onClick (android.view.View view) {
        HourlyDetailAdapter2.HourlyDetailViewHolder viewHolder = holder;
        DetailItem detail = item;

        if ((detail instanceof WindDetailItem)) {
            WindDirectionDialog.show(new WeakReference<>(viewHolder.adapter.activity), null, false);
        }
    }

}
