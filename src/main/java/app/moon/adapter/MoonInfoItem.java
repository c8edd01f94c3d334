package app.moon.adapter;

/**
 * One title/value row of the moon information list.
 */
public final class MoonInfoItem {
    public String title;
    public String value;
}
