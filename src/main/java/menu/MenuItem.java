package menu;

import android.content.Context;

/** An entry of the main menu: its title, its place in the menu and the screen it opens. */
public abstract class MenuItem {
    public abstract int getTitleRes();

    public abstract int getPosition();

    public abstract void launch(Context context);
}
