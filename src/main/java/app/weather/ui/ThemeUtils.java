package app.weather.ui;

import android.content.Context;
import android.provider.Settings;

import android.app.Activity;

/**
 * Whether weather icons are shown animated: they are unless the system's animations are switched
 * off (animator duration scale 0), or the screen itself asks for still icons.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** True unless the system's animator duration scale is 0 (animations off). */
    public static boolean isAnimationEnabled(Context context) {
        if (context == null) {
            return true;
        }
        return Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    /** Whether the icons shown in this context play their animation (see isAnimationEnabled). */
    public static boolean getTheme(Context context) {
        return isAnimationEnabled(context);
    }

    /** Whether the screen (the hourly one) shows its weather icons animated. */
    public static boolean isDarkMode(Activity activity) {
        return isAnimationEnabled(activity);
    }
}
