package assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.widget.remote.WeatherWidgetManager;

/**
 * Reads the pictures and descriptions of a widget theme. A theme is a folder of files, named by
 * the theme: a downloaded theme unpacked under the app's files ("widget_themes/<theme>"), or a
 * theme shipped in the app's assets ("<theme>"). Paths are given without the ".png" of pictures.
 */
public final class BitmapLoader {
    public static final String THEMES_DIR = "widget_themes";

    private BitmapLoader() {
    }

    private static InputStream open(String path, String theme) throws IOException {
        Context context = WeatherWidgetManager.app;
        File file = new File(new File(context.getFilesDir(), THEMES_DIR + "/" + theme), path);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        return context.getAssets().open(theme + "/" + path);
    }

    /** The theme's picture at path (".png" added when the name has no extension), or null. */
    public static Bitmap loadBitmap(String path, String theme) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        try (InputStream in = open(name.contains(".") ? path : path + ".png", theme)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The theme's JSON file at path, or null when it is missing or not JSON. */
    public static JSONObject loadJson(String path, String theme) {
        try (InputStream in = open(path, theme)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }
}
