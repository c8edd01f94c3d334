package detail;

/** One row of a forecast's detail list: the localized name, its icon and the formatted value. */
public class DetailItem {
    public final String title;
    public final int iconRes;
    public final String value;

    public DetailItem(String title, int iconRes, String value) {
        this.title = title;
        this.iconRes = iconRes;
        this.value = value;
    }

    /** The row of a data point of the given type: the wind speed's (13) is the wind row. */
    public static DetailItem of(int type, String title, int iconRes, String value) {
        return type == 13 ? new WindDetailItem(title, iconRes, value) : new DetailItem(title, iconRes, value);
    }
}
