package promotion;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;

import net.fenvaro.android.xmlparser.update.UpdateManager;

/**
 * Stands in for the maker's rate-and-promotion library's shared state (not served): the
 * preferences and counters the main screen keeps between the rate, exit and update prompts. No
 * promoted-app list is served, so there are never updates to count, and the rate prompt is
 * skipped.
 */
public final class AppRateHelper {
    public static SharedPreferences prefs;
    public static UpdateManager updateManager;
    public static ArrayList<AppInfo> appInfoList;
    public static Object rateInfo;
    public static boolean exitDialogShown;
    public static boolean appInForeground;
    public static boolean promoShown;
    public static boolean adShown;
    public static boolean dialogVisible;
    public static int exitDialogCount;
    public static int playIconIndex;
    public static boolean initialized;
    public static boolean updateChecked;
    public static boolean adsRequested;
    public static int mode;
    public static int startDialogTimes;
    public static String countryPath;
    public static String toolAppListPath;
    public static String iconDir;
    public static String flashImgDir;
    public static Application application;
    public static String filesPath;

    private AppRateHelper() {
    }

    public static void setAppInfos(ArrayList<AppInfo> infos) {
        appInfoList = infos;
    }

    /** Number of promoted apps that have an update: none without the library's list. */
    public static int getUpdateCount() {
        return 0;
    }

    /** The library's rate prompt is not served, so every rate check is skipped. */
    public static boolean shouldSkipRate(Activity activity) {
        return true;
    }

    /** The library's rate dialog is not served: nothing is shown. */
    public static void showRateDialog(Activity activity) {
    }

    /** Keeps the application and its files folder; the library's promoted-app list is not loaded. */
    public static void initialize(Application app, String filesDir, Activity activity) {
        application = app;
        filesPath = filesDir;
    }
}
