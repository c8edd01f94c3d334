package app.weather.ui;

/**
 * The weather codes of the data layer are the icon indices of one 20-entry block (1 clear day,
 * 2 clear night, 3 and 4 partly cloudy, 5 overcast, 6 to 9 rain and snow, ...). Backgrounds and
 * icons add a theme block of 20 to that index.
 */
public final class WeatherCodeUtil {
    /** Entries in one block of icons or backgrounds. */
    public static final int BLOCK_SIZE = 20;

    private WeatherCodeUtil() {
    }

    /** The index of the code within a block of 20; an unknown (negative) code gives 0. */
    public static int getIconIndex(int weatherCode) {
        return weatherCode < 0 ? 0 : weatherCode % BLOCK_SIZE;
    }

    /** The code's group, the index within a block; negative for an unknown code. */
    public static int toCodeGroup(int weatherCode) {
        return weatherCode < 0 ? -1 : weatherCode % BLOCK_SIZE;
    }
}
