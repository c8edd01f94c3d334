package app.hourly;

/**
 * A day header of the hourly list: the horizontal scroll offset in pixels at which the day
 * starts, the position of the last hour before it, and the day's title shown in the sticky header.
 */
public final class HeaderEntry {
    public final int offset;
    public final int position;
    public final String title;

    public HeaderEntry(int offset, int position, String title) {
        this.offset = offset;
        this.position = position;
        this.title = title;
    }
}
