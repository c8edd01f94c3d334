package cache;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * The theme pictures drawn by the main screen (weather backgrounds, by drawable id), kept while it
 * lives so that paging between cities does not decode them again; released when it goes away.
 */
public final class ThemeCache {
    private static ThemeCache instance;

    private final HashMap<Integer, Drawable> drawables = new HashMap<>();

    private ThemeCache() {
    }

    public static synchronized ThemeCache getInstance() {
        if (instance == null) {
            instance = new ThemeCache();
        }
        return instance;
    }

    /** Lets go of every picture kept. */
    public synchronized void release() {
        drawables.clear();
    }
}
