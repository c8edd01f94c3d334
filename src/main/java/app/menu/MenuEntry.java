package app.menu;

import menu.MenuItem;

/** An entry of the main screen's popup menu: its icon, its title and whether it shows the new-item dot. */
public final class MenuEntry {
    public int iconRes;
    public String title;
    public boolean highlighted;
    /** The registered menu item that this entry opens, or null for the menu's own entries. */
    public MenuItem menuItem;

    public MenuEntry() {
    }

    public MenuEntry(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
