package legacy;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

import app.widget.remote.WeatherWidgetManager;

/**
 * The widget settings of the app's former widget library, kept in the database
 * "database.fenvaro.weather.widget.20190307": one row per setting, with the setting's key (which
 * widget kind), the chosen style type and its variant.
 */
public final class WidgetConfigStore {
    public static final String DATABASE = "database.fenvaro.weather.widget.20190307";

    /** Set once the settings were moved over; the move is not done again. */
    public static volatile boolean migrationDone;

    private WidgetConfigStore() {
    }

    /** One former setting. */
    public static final class WidgetConfig {
        public String key;
        public int type;
        public int variant;

        @Override
        public String toString() {
            return "WidgetConfig{key=" + key + ", type=" + type + ", variant=" + variant + "}";
        }
    }

    /**
     * The settings of the former database: the rows of its table with key and type columns
     * (variant 0 where the table has none). Null when the database or such a table is missing or
     * cannot be read.
     */
    public static ArrayList<WidgetConfig> loadConfigs() {
        File path = WeatherWidgetManager.app.getDatabasePath(DATABASE);
        if (!path.exists()) {
            return null;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            ArrayList<String> tables = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
                while (c.moveToNext()) {
                    tables.add(c.getString(0));
                }
            }
            for (String table : tables) {
                try (Cursor c = db.query(table, null, null, null, null, null, null)) {
                    int key = c.getColumnIndex("key");
                    int type = c.getColumnIndex("type");
                    if (key < 0 || type < 0) {
                        continue;
                    }
                    int variant = c.getColumnIndex("variant");
                    ArrayList<WidgetConfig> configs = new ArrayList<>();
                    while (c.moveToNext()) {
                        WidgetConfig config = new WidgetConfig();
                        config.key = c.getString(key);
                        config.type = c.getInt(type);
                        config.variant = variant < 0 ? 0 : c.getInt(variant);
                        configs.add(config);
                    }
                    return configs;
                }
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Deletes a directory with everything in it; true when it is gone. */
    public static boolean deleteDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete() || !dir.exists();
    }
}
