/*
 * Describes each widget and notification theme and builds two static registries of them when the
 * class loads. The static block first constructs the fixed themes, then registers them into byName
 * and into per-group lists in byGroup. Each list follows registration order, not construction
 * order. Shipped themes use the six-argument constructor and carry no asset. Downloadable themes
 * use the nine-argument constructor, which forces group 2 and asks ThemeChecker whether the theme
 * is in use to set its asset state. Themes compare and hash by name only, matching the byName key.
 */
package app.widget.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import weather.widget.ThemeChecker;

/**
 * A widget or notification theme, with its name, zip file, group and resources.
 * Downloadable themes also carry an {@link ThemeAsset}.
 */
public final class WidgetTheme {
    /**
     * The key in byName and the only field used by equals and hashCode.
     */
    public final String name;
    public final String zipName;
    /**
     * Group index: -1 for the notification themes, 1 for the auto themes and 2 for the 5x2 themes,
     * the three values groupLabel maps.
     */
    public final int group;
    public final int titleRes;
    public final int summaryRes;
    public final int iconRes;
    /**
     * Null for shipped themes; only the downloadable constructor sets it.
     */
    public final String previewUrl;
    /**
     * Null for shipped themes, including colorfulCalendar1 even though its group is 2, so code
     * walking group 2 must allow a null asset.
     */
    public final ThemeAsset asset;
    /**
     * Keyed by theme name and filled by register during the static block.
     */
    public static final HashMap<String, WidgetTheme> byName = new HashMap<>();
    /**
     * register creates the lists lazily, so a group with no registered theme has no key and get
     * returns null for it.
     */
    public static final HashMap<Integer, ArrayList<WidgetTheme>> byGroup = new HashMap<>();
    /**
     * Each constant is used by WeatherWidgetManager's legacy migration. The other themes exist
     * only as static-block locals, reachable only through the two registries.
     */
    public static final WidgetTheme notificationSystemDaily;
    public static final WidgetTheme notificationSystemHourly;
    public static final WidgetTheme notificationBackgroundDaily;
    public static final WidgetTheme notificationBackgroundHourly;
    public static final WidgetTheme autoTransparent;
    public static final WidgetTheme autoBackground;
    public static final WidgetTheme metal5x2;
    public static final WidgetTheme summer5x2;
    public static final WidgetTheme warmCabin5x2;
    public static final WidgetTheme greenCity5x2;
    public static final WidgetTheme tech5x2;
    public static final WidgetTheme illustration5x2;
    public static final WidgetTheme wafu5x2;
    public static final WidgetTheme blackCalendar5x2;
    public static final WidgetTheme stamp5x2;
    public static final WidgetTheme nature5x2;

    static {
        // The four notification themes share one zip and group -1. Each daily or hourly pair
        // shares a title resource, while their summary and icon differ.
        notificationSystemDaily = new WidgetTheme("wrv_notification_system_daily", "wrv_notification_1.zip", -1, 2131886102, 2131493328, 2131689802);
        notificationSystemHourly = new WidgetTheme("wrv_notification_system_hourly", "wrv_notification_1.zip", -1, 2131886114, 2131493330, 2131689803);
        notificationBackgroundDaily = new WidgetTheme("wrv_notification_background_daily", "wrv_notification_1.zip", -1, 2131886102, 2131493319, 2131689800);
        notificationBackgroundHourly = new WidgetTheme("wrv_notification_background_hourly", "wrv_notification_1.zip", -1, 2131886114, 2131493321, 2131689801);
        // Both auto themes share one zip, group 1 and a title resource.
        autoTransparent = new WidgetTheme("wrv_auto_transparent", "wrv_auto_1.zip", 1, 2131888832, 2131493423, 2131689799);
        autoBackground = new WidgetTheme("wrv_auto_background", "wrv_auto_1.zip", 1, 2131888832, 2131493419, 2131689798);

        // Built with the shipped constructor, so this group-2 theme has no preview URL or asset
        // and its in-use state is never checked.
        WidgetTheme colorfulCalendar1 = new WidgetTheme("wrv_5x2_colorful_calendar_1", "wrv_5x2_colorful_calendar_1.zip", 2, 2131888813, 2131493392, 2131689780);
        metal5x2 = new WidgetTheme("wrv_5x2_metal", "wrv_5x2_metal.zip", 2, 2131888821, 2131493403, 2131689788);
        // Each downloadable constructor call runs ThemeChecker.isInUse during class
        // initialisation, while byName and byGroup are still empty, since registration comes only
        // after all themes are built.
        summer5x2 = new WidgetTheme("wrv_5x2_summer", "wrv_5x2_summer.zip", 2131888826, 2131493411, 2131689793, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_summer.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_summer.zip", 1237412L, "c0d0891aeb70ed42f5e1c3ad39490eac");
        warmCabin5x2 = new WidgetTheme("wrv_5x2_warm_cabin", "wrv_5x2_warm_cabin.zip", 2131888830, 2131493416, 2131689797, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_warm_cabin.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_warm_cabin.zip", 243333L, "48741D4FD28403951F02D503800AEDB0");
        greenCity5x2 = new WidgetTheme("wrv_5x2_green_city", "wrv_5x2_green_city.zip", 2131888818, 2131493399, 2131689785, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_green_city.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_green_city.zip", 1389067L, "FF10A57DA3820CC25EEEEA7F12B3C759");
        tech5x2 = new WidgetTheme("wrv_5x2_tech", "wrv_5x2_tech.zip", 2131888827, 2131493412, 2131689794, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_tech.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_tech.zip", 184047L, "91241981E54E07A5CB9E129F5884DB7C");
        illustration5x2 = new WidgetTheme("wrv_5x2_illustration", "wrv_5x2_illustration.zip", 2131888819, 2131493400, 2131689786, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_illustration.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_illustration.zip", 807816L, "CE321135EE179F46EB589C726D121D93");
        wafu5x2 = new WidgetTheme("wrv_5x2_wafu", "wrv_5x2_wafu.zip", 2131888829, 2131493414, 2131689796, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_wafu.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_wafu.zip", 422269L, "4C098BEC49074DCB2EA6D2E3573FFA9B");
        blackCalendar5x2 = new WidgetTheme("wrv_5x2_black_calendar", "wrv_5x2_black_calendar.zip", 2131888812, 2131493389, 2131689779, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_black_calendar.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_black_calendar.zip", 687320L, "979DD51FFA0AABC510A92B3C0075C512");
        stamp5x2 = new WidgetTheme("wrv_5x2_stamp", "wrv_5x2_stamp.zip", 2131888825, 2131493409, 2131689792, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_stamp.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_stamp.zip", 413480L, "F0BC1659AA50239288803955E1758D39");
        nature5x2 = new WidgetTheme("wrv_5x2_nature", "wrv_5x2_nature.zip", 2131888822, 2131493406, 2131689789, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_nature.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_nature.zip", 3003767L, "A6FFBF18977BA70D3AFA0FA0D4A60A75");
        WidgetTheme flatLandscape = new WidgetTheme("wrv_5x2_flat_landscape", "wrv_5x2_flat_landscape.zip", 2131888817, 2131493398, 2131689784, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_flat_landscape.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_flat_landscape.zip", 1982758L, "E6CECEBA6EAC0561C52FD6A413CF6450");
        WidgetTheme cute3d = new WidgetTheme("wrv_5x2_cute_3d", "wrv_5x2_cute_3d.zip", 2131888816, 2131493396, 2131689783, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_cute_3d.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_cute_3d.zip", 1323321L, "D95AF93F530ADFE0E904BF65FDA3DF31");
        WidgetTheme colorfulCalendar2 = new WidgetTheme("wrv_5x2_colorful_calendar_2", "wrv_5x2_colorful_calendar_2.zip", 2131888814, 2131493394, 2131689781, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_colorful_calendar_2.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_colorful_calendar_2.zip", 808940L, "72231AF312FEEF2CE3CAA1A34DA2478A");
        WidgetTheme colorfulCalendar3 = new WidgetTheme("wrv_5x2_colorful_calendar_3", "wrv_5x2_colorful_calendar_3.zip", 2131888815, 2131493395, 2131689782, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_colorful_calendar_3.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_colorful_calendar_3.zip", 660298L, "72B0A9046AA310E29DAD7AD3A773F196");
        WidgetTheme realistic = new WidgetTheme("wrv_5x2_realistic", "wrv_5x2_realistic.zip", 2131888824, 2131493408, 2131689791, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_realistic.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_realistic.zip", 2204614L, "05C9FBB6391EC06CE1C4B706785BFB63");
        WidgetTheme notebook = new WidgetTheme("wrv_5x2_notebook", "wrv_5x2_notebook.zip", 2131888823, 2131493407, 2131689790, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_notebook.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_notebook.zip", 421673L, "6E1B8A00CA882213EE8A890DC63205AA");
        WidgetTheme illustration2 = new WidgetTheme("wrv_5x2_illustration2", "wrv_5x2_illustration2.zip", 2131888820, 2131493401, 2131689787, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_illustration2.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_illustration2.zip", 138468L, "7668DCD74327DF30EDE77F8D6F43FCBD");
        WidgetTheme tech2 = new WidgetTheme("wrv_5x2_tech2", "wrv_5x2_tech2.zip", 2131888828, 2131493413, 2131689795, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_tech2.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_tech2.zip", 368410L, "95FED9DC1FB4FE597216B81F523217FA");
        WidgetTheme d25 = new WidgetTheme("wrv_5x2_25d", "wrv_5x2_25d.zip", 2131888811, 2131493388, 2131689778, "https://widget-assets.example/weather_remote_views_api/widget_thumbs/wrv_5x2_25d.png", "https://widget-assets.example/weather_remote_views_api/widget_themes/wrv_5x2_25d.zip", 317826L, "A84507F6EBB6805ACC084D39F6D35111");

        // Registration order is the order of the themes within each group.
        WidgetTheme.register(WidgetTheme.notificationSystemDaily);
        WidgetTheme.register(WidgetTheme.notificationSystemHourly);
        WidgetTheme.register(WidgetTheme.notificationBackgroundDaily);
        WidgetTheme.register(WidgetTheme.notificationBackgroundHourly);
        WidgetTheme.register(WidgetTheme.autoBackground);
        WidgetTheme.register(WidgetTheme.autoTransparent);
        // colorfulCalendar1 and metal5x2 lead group 2, so they come first in byGroup.get(2), while
        // realistic comes last although it was built mid-list.
        WidgetTheme.register(colorfulCalendar1);
        WidgetTheme.register(metal5x2);
        WidgetTheme.register(notebook);
        WidgetTheme.register(illustration2);
        WidgetTheme.register(tech2);
        WidgetTheme.register(d25);
        WidgetTheme.register(colorfulCalendar2);
        WidgetTheme.register(colorfulCalendar3);
        WidgetTheme.register(summer5x2);
        WidgetTheme.register(flatLandscape);
        WidgetTheme.register(cute3d);
        WidgetTheme.register(warmCabin5x2);
        WidgetTheme.register(greenCity5x2);
        WidgetTheme.register(tech5x2);
        WidgetTheme.register(illustration5x2);
        WidgetTheme.register(wafu5x2);
        WidgetTheme.register(blackCalendar5x2);
        WidgetTheme.register(stamp5x2);
        WidgetTheme.register(nature5x2);
        WidgetTheme.register(realistic);
    }

    /**
     * Constructor for downloadable themes of group 2 (with a preview URL and a download asset).
     */
    public WidgetTheme(String name, String zipName, int titleRes, int summaryRes, int iconRes, String previewUrl, String assetUrl, long assetSize, String assetMd5) {
        this.name = name;
        this.zipName = zipName;
        // Group is fixed to 2 for every theme built here, so this constructor cannot create
        // notification or auto themes.
        this.group = 2;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.previewUrl = previewUrl;
        // The download URL goes into the asset's thumbUrl field, while previewUrl keeps the
        // separate thumbnail link. ThemeAsset takes the size first, so the arguments are reordered
        // here.
        this.asset = new ThemeAsset(assetSize, assetUrl, assetMd5);

        // An in-use theme starts with asset state 2 and any other with 0. This runs after every
        // final field is assigned, so ThemeChecker receives a theme whose name, zip and group are
        // set.
        this.asset.state = (!ThemeChecker.isInUse(this)) ? 0 : 2;
    }

    /**
     * Constructor for themes shipped with the app (no preview URL and no download asset).
     */
    public WidgetTheme(String name, String zipName, int group, int titleRes, int summaryRes, int iconRes) {
        this.name = name;
        this.zipName = zipName;
        // Any group value is accepted, but only -1, 1 and 2 get a label from groupLabel.
        this.group = group;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.previewUrl = null;
        this.asset = null;
    }

    /**
     * Registers the given theme by name and by group.
     */
    public static void register(WidgetTheme theme) {
        String name = theme.name;
        int group = theme.group;
        // put replaces any earlier theme with the same name, while the group list below has no
        // duplicate check, so a repeated name would appear twice there.
        WidgetTheme.byName.put(name, theme);
        ArrayList<WidgetTheme> groupList = WidgetTheme.byGroup.get(group);
        if (groupList == null) {
            groupList = new ArrayList<>();
            WidgetTheme.byGroup.put(group, groupList);
        }
        groupList.add(theme);
    }

    /**
     * Gets the group name for the given holding group index.
     *
     * @return the group name, or an empty string on unknown group.
     */
    public static String groupLabel(int groupIndex) {
        return switch (groupIndex) {
            // Reads string resources from WeatherWidgetManager.app, so app must be set before a
            // known group is asked for; unknown groups return without touching it.
            case -1 -> WeatherWidgetManager.app.getResources().getString(2131886698);
            case 1 -> WeatherWidgetManager.app.getResources().getString(2131886977);
            case 2 -> WeatherWidgetManager.app.getResources().getString(2131886987);
            default -> "";
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, not a subclass, and compares names only. A theme whose
        // own name is null throws NullPointerException here.
        return o != null && WidgetTheme.class == o.getClass() && this.name.equals(((WidgetTheme) o).name);
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, so equal themes share a hash as HashMap and HashSet need.
        return Objects.hash(this.name);
    }

    /**
     * Download data of a remote theme: URL, size and MD5, plus its current state and status.
     */
    public static final class ThemeAsset {

        /**
         * Holds the value WidgetTheme passes as assetUrl.
         */
        public final String thumbUrl;
        /**
         * Expected archive size in bytes as given in the theme table, for example 1237412 for
         * summer5x2.
         */
        public final long sizeBytes;
        /**
         * Stored exactly as given: summer5x2's digest is in lower case and every other one is in
         * upper case.
         */
        public final String md5;
        /**
         * Set to 0 or 2 by the WidgetTheme constructor right after this object is built.
         */
        public int state;
        /**
         * Starts at 0, and WidgetTheme never changes it.
         */
        public int status;

        public ThemeAsset(long sizeBytes, String thumbUrl, String md5) {
            this.state = 0;
            this.status = 0;
            this.thumbUrl = thumbUrl;
            this.sizeBytes = sizeBytes;
            this.md5 = md5;
        }
    }
}
