/*
 * Feeds a list-style widget with one text row per entry, showing the entry's text, or its value as
 * a string when the text is null.
 */
package app.moon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvaro.jpweatherinfo.databinding.BaseCpItemSelectTimeListBinding;

import java.util.ArrayList;

public final class SelectTimeAdapter extends BaseAdapter {
    /**
     * Both fields must be set before the widget asks for views; a null list reports zero rows, but
     * getItem or getView would then throw.
     */
    public Context context;
    public ArrayList<SelectTimeItem> items;

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every row reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, so nothing stale
        // carries over between rows.
        BaseCpItemSelectTimeListBinding binding = BaseCpItemSelectTimeListBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        SelectTimeItem item = items.get(i);
        if (item.text == null) {
            binding.getRoot().setText(String.valueOf(item.value));
        } else {
            binding.getRoot().setText(item.text);
        }
        return binding.getRoot();
    }
}
