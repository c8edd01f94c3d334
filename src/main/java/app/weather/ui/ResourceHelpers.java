package app.weather.ui;

/**
 * Small text helpers for the screens' labels.
 */
public final class ResourceHelpers {

    private ResourceHelpers() {
    }

    /** The number followed by the suffix, for example 50 and "%" give "50%". */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }
}
