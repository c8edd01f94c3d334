package app.telemetry;

/**
 * Stands in for a string-joining helper that R8 outlined in the app's minified build.
 */
public final class ScriptTemplates {
    private ScriptTemplates() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
