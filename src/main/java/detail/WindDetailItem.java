package detail;

/** The wind row of a detail list; a tap on its value opens the wind direction dialog. */
public class WindDetailItem extends DetailItem {
    public WindDetailItem(String title, int iconRes, String value) {
        super(title, iconRes, value);
    }
}
