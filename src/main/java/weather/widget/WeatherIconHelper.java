package weather.widget;

import app.weather.util.LottieAnimations;

/**
 * Names of the weather pictures in a widget theme: the same names as the app's weather
 * animations, without the extension (e.g. "ic_weather_code_01_sunny_day").
 */
public final class WeatherIconHelper {
    /** A round of 15 slots that the widget renderer steps through once per load. */
    public static final int[] cycle = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
    public static int cycleIndex;

    private WeatherIconHelper() {
    }

    public static String getIconName(int iconCode) {
        String file = LottieAnimations.getAnimationFileName(iconCode);
        int dot = file.lastIndexOf('.');
        return dot > 0 ? file.substring(0, dot) : file;
    }
}
