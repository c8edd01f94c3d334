package utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Small helpers of the app's views. */
public final class DateUtils {

    private DateUtils() {
    }

    /** Draws {@code drawable} into the box at ({@code x}, {@code y}) of {@code width} by {@code height}. */
    public static void drawDrawable(Canvas canvas, Drawable drawable, float x, float y, float width, float height) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds(Math.round(x), Math.round(y), Math.round(x + width), Math.round(y + height));
        drawable.draw(canvas);
    }
}
