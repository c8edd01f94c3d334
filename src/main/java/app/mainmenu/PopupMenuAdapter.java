/*
 * Backs the popup menu's list. getCount, getItem and getItemId read the items list by position,
 * and getView fills one row from the entry at that position, reusing the given row view when there
 * is one. itemColor and lineColor are read on each bind, so they must be set before the rows are
 * shown.
 */
package app.mainmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvaro.weather.R;

import java.util.List;

import app.menu.MenuEntry;

/**
 * The rows of the main screen's popup menu: each entry's icon and title in itemColor, the new-item
 * dot of a highlighted entry, and a divider line in lineColor under every row but the last.
 */
public final class PopupMenuAdapter extends BaseAdapter {
    public final Context context;
    public final List<MenuEntry> items;
    public int itemColor;
    public int lineColor;

    public PopupMenuAdapter(Context context, List<MenuEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an entry when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps what it showed before, so every field and visibility below is set on
        // each bind.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.popup_menu_item, parent, false);
        MenuEntry entry = items.get(position);
        ((ImageView) row.findViewById(R.id.menu_item_icon)).setImageResource(entry.iconRes);
        TextView title = row.findViewById(R.id.menu_item_title);
        title.setText(entry.title);
        title.setTextColor(itemColor);
        row.findViewById(R.id.menu_item_new_point).setVisibility(entry.highlighted ? View.VISIBLE : View.GONE);
        View line = row.findViewById(R.id.menu_item_line);
        line.setBackgroundColor(lineColor);
        // With three entries, positions 0 and 1 show the divider and position 2, the last, hides
        // it.
        line.setVisibility(position < items.size() - 1 ? View.VISIBLE : View.GONE);
        return row;
    }
}
