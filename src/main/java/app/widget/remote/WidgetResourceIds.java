/*
 * Holds three one-element arrays of integer resource ids for widget layout, thumbnail and icon.
 */
package app.widget.remote;

/**
 * @noinspection unused
 */
public final class WidgetResourceIds {
    public static final int[] widgetLayoutIds = { 2130969370 };

    public static final int[] widgetThumbIds = { 2130968893 };

    public static final int[] widgetIconIds = { 2130968807 };
}
