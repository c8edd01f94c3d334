/*
 * Renders a weather report into an app widget. draw inflates a theme layout, fills its texts and
 * pictures from the report and from the theme's unpacked assets, lays it out at the widget's pixel
 * size, trims rows that do not fit, and flattens everything into one bitmap on a RemoteViews
 * frame. Live parts cannot sit inside a bitmap. So the clock anchors are left blank in the
 * picture, the top button views are read for their position, and matching RemoteViews children are
 * stacked over the picture, with padding that puts them at the same offsets. Those offsets come
 * from walking parent chains up to the inflated root, so layout must happen before clocks and
 * buttons are added. Several methods return the bytes of the bitmaps they load, so callers can
 * total them.
 */
package weather.widget;

import com.fenvaro.weather.R;

import util.StringHelper;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RemoteViews;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import fenvaro.lib.weather.remote_view.ui.cos_view._RemoteClockAnchorView;

import formatting.DateFormats;
import intents.PendingIntentHelper;
import assets.BitmapLoader;
import fenvaro.lib.weather.weather_data.WeatherReport;
import app.weather.ui.AppSettings;
import app.widget.remote.WeatherWidgetManager;
import app.widget.remote.WidgetTheme;
import forecast.DailyForecast;
import forecast.DataPoint;
import forecast.HourlyForecast;
import forecast.LocationInfo;
import forecast.WeatherAlert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods. The drawing, button and clock methods read the application context
 * from WeatherWidgetManager.app, and the button and icon code reads
 * WeatherWidgetManager.stateSource, so both must be set before those calls.
 */
public final class WeatherRemoteViews {
    static {
        // Advances the shared cycle index kept by WeatherIconHelper.
        synchronized (WeatherIconHelper.class) {
            int[] cycle = WeatherIconHelper.cycle;
            // The index wraps to 0 once it reaches 15, so the read below touches only cycle
            // entries 0 through 14 and leaves the index one past the entry it read; both steps
            // happen while holding the lock on WeatherIconHelper.class.
            if (WeatherIconHelper.cycleIndex >= 15) {
                WeatherIconHelper.cycleIndex = 0;
            }
            int value = cycle[WeatherIconHelper.cycleIndex++];
        }
    }

    /** An hour's chance of precipitation, percent: its data point 26, 0 when missing. */
    public static double precipChance(HourlyForecast forecast) {
        // The entry is read through getDataPoint. A null point, a null or empty value, and text
        // that does not parse as a double all give 0, so callers can round and print the result
        // without checks: "37.6" gives 37.6, while unparseable text gives 0.
        DataPoint point = forecast.getDataPoint(26);
        if (point == null || point.value == null || point.value.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(point.value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Draws the report in the theme at width x height pixels: the theme's layout, filled and laid
     * out, becomes one picture, with live clocks over it and, for a widget, its buttons. Null while
     * the report has no forecast: the rows would have no item to measure.
     */
    public static RemoteViews draw(int appWidgetId, WidgetTheme theme, WeatherReport report, int width, int height, boolean buttons) {
        if (report.hourlyForecasts.isEmpty() || report.dailyForecasts.isEmpty()) {
            return null;
        }
        // A theme's pictures are the files of its zip, unpacked under the zip's name.
        String themeName = theme.zipName.replace(".zip", "");
        // Inflating with no parent leaves the root without a ViewGroup parent, so
        // getHorizontalOffset and getVerticalOffset stop at the root and every offset is measured
        // from its top-left corner.
        View view = LayoutInflater.from(WeatherWidgetManager.app).inflate(theme.summaryRes, null);
        // Resource icons are preferred here, and the byte count this returns is not kept.
        bindWeatherData(view, themeName, report, true, false);
        loadIconImages(view, themeName);
        // Layout must happen at the target size before clocks and buttons are added, since they
        // read getLeft, getTop, getWidth and getHeight from the laid-out tree; this step also
        // trims the rows to what fits.
        measureAndTrimRows(view, width, height);
        RemoteViews remoteViews = new RemoteViews(WeatherWidgetManager.app.getPackageName(), R.layout.wrv_remote_frame);
        // A scale of 1.0 keeps clock text sizes and offsets in the same pixels as the picture,
        // because the tree was laid out at exactly width by height; the clocks run in the
        // location's time zone.
        addClockViews(view, remoteViews, 1.0f, ((LocationInfo) report.location).timeZone);
        if (buttons) {
            // Buttons are placed from the laid-out tree; locationOpensActivities is false, so the
            // location button sends its intent to the service.
            bindTopButtons(appWidgetId, view, remoteViews, 1.0f, themeName, false);
        }
        // The capture comes after addClockViews has set each clock anchor INVISIBLE, so the
        // picture keeps their space blank and the live clocks stacked over it show the only time.
        remoteViews.setImageViewBitmap(R.id.wrv_frame_iv, captureBitmap(view));
        // The picture is told by its city's name.
        remoteViews.setContentDescription(R.id.wrv_frame_iv, ((LocationInfo) report.location).name);
        return remoteViews;
    }

    public static Bitmap captureBitmap(View view) {
        // Sizes below 1 are raised to 1 because Bitmap.createBitmap rejects a zero width or
        // height; a view that was never laid out therefore gives a 1x1 bitmap.
        int max = Math.max(view.getWidth(), 1);
        int max2 = Math.max(view.getHeight(), 1);
        // Measuring again at the current size picks up visibility changes made since the last
        // layout, such as children set GONE by hideOverflowChildren, before the view is drawn.
        measureAndLayout(view, max, max2);
        // ARGB_8888 keeps an alpha channel, so transparent parts of the theme layout stay
        // transparent in the widget.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    // Returns the number of bitmap bytes added to the remote views.
    public static int bindTopButtons(int appWidgetId, View view, RemoteViews remoteViews, float f, String str, boolean locationOpensActivities) {
        // Clearing first keeps repeated calls on the same RemoteViews from stacking a second set
        // of buttons.
        remoteViews.removeAllViews(R.id.rv_top_view_container);
        // The container copies the tree's layout direction; direction 1 is right-to-left, and in
        // that case the offsets below count from the right edge.
        remoteViews.setInt(R.id.rv_top_view_container, "setLayoutDirection", view.getLayoutDirection());
        boolean z2 = view.getLayoutDirection() == 1;
        Intent intent = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_CHANGE_LOCATION");
        intent.setClass(WeatherWidgetManager.app, WeatherWidgetService.class);
        intent.putExtra("appWidgetId", appWidgetId);
        // These are the activities the location button starts when locationOpensActivities is set.
        Intent[] activities = WeatherWidgetManager.stateSource.getLocationIntents();
        Intent intent2 = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA");
        intent2.setClass(WeatherWidgetManager.app, WeatherWidgetService.class);
        intent2.putExtra("appWidgetId", appWidgetId);
        Intent[] intentArr = new Intent[1];
        AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(WeatherWidgetManager.app).getAppWidgetInfo(appWidgetId);
        // Without provider info for the id, the theme button gets the state source's theme
        // intents. Otherwise it opens the provider's configure activity, carrying the widget id in
        // the extras.
        if (appWidgetInfo == null) {
            intentArr = WeatherWidgetManager.stateSource.getThemeIntents();
        } else {
            Intent component = new Intent().setComponent(appWidgetInfo.configure);
            component.putExtra("appWidgetId", appWidgetId);
            intentArr[0] = component;
        }
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. Each button gets its own request-code
        // range (location 400000 + id, refresh 300000 + id, theme 500000 + id). Without that, two
        // buttons of one widget, or one button on two widgets, would match the same PendingIntent
        // and overwrite each other's extras. For widget 7 this gives 400007, 300007 and 500007.
        // When locationOpensActivities is set the location button opens activities; otherwise it
        // goes to the service, as a foreground service from API 26.
        PendingIntent activities2 = locationOpensActivities ? PendingIntent.getActivities(WeatherWidgetManager.app, 400000 + appWidgetId, activities, 201326592) : Build.VERSION.SDK_INT >= 26 ? PendingIntentHelper.getForegroundService(WeatherWidgetManager.app, 400000 + appWidgetId, intent) : PendingIntent.getService(WeatherWidgetManager.app, 400000 + appWidgetId, intent, 201326592);
        PendingIntent foregroundService = Build.VERSION.SDK_INT >= 26 ? PendingIntentHelper.getForegroundService(WeatherWidgetManager.app, 300000 + appWidgetId, intent2) : PendingIntent.getService(WeatherWidgetManager.app, 300000 + appWidgetId, intent2, 201326592);
        // PendingIntent.getActivities starts the whole intent array; for the theme button that is
        // either the state source's intents or the single configure intent.
        PendingIntent activities3 = PendingIntent.getActivities(WeatherWidgetManager.app, appWidgetId + 500000, intentArr, 201326592);
        int i2 = 0 + addIconButton(remoteViews, (AppCompatImageView) view.findViewById(R.id.iv_location_btn), "function/wrv_func_location", str, activities2, f, z2);
        int i3 = i2 + addIconButton(remoteViews, (AppCompatImageView) view.findViewById(R.id.iv_refresh_btn), "function/wrv_func_refresh", str, foregroundService, f, z2);
        int i4 = i3 + addIconButton(remoteViews, (AppCompatImageView) view.findViewById(R.id.iv_theme_btn), "function/wrv_func_theme", str, activities3, f, z2);
        // Total bytes of the three button images that loaded.
        return i4;
    }

    /**
     * Mirrors one image view of the inflated tree as a clickable RemoteViews child of the top
     * container, at the same offset and scaled by f. Returns 0 when the view is null, GONE (on
     * itself or on an ancestor), has no area, or its image fails to load.
     */
    public static int addIconButton(RemoteViews remoteViews, AppCompatImageView appCompatImageView, String str, String str2, PendingIntent pendingIntent, float f, boolean z) {
        RemoteViews remoteViews2;
        int allocationByteCount;
        int horizontalOffset;
        if (appCompatImageView != null) {
            // The area is multiplied in float, so two large int sizes cannot overflow the check.
            if (!isHidden(appCompatImageView) && ((float) appCompatImageView.getWidth()) * appCompatImageView.getHeight() > 0.0f) {
                Bitmap loadBitmap = BitmapLoader.loadBitmap(str, str2);
                if (loadBitmap == null) {
                    return 0;
                }
                // The byte count is that of the asset as loaded, not of the scaled copy made
                // below.
                int allocationByteCount2 = loadBitmap.getAllocationByteCount() + 0;
                RemoteViews remoteViews3 = new RemoteViews(WeatherWidgetManager.app.getPackageName(), R.layout.wrv_ui_ib);
                // The view's own padding, scaled by f, is kept around the image inside the child.
                remoteViews3.setViewPadding(R.id.wrv_button_iv, (int) (((float) appCompatImageView.getPaddingLeft()) * f), (int) (((float) appCompatImageView.getPaddingTop()) * f), (int) (((float) appCompatImageView.getPaddingRight()) * f), (int) (((float) appCompatImageView.getPaddingBottom()) * f));
                int verticalOffset = getVerticalOffset(appCompatImageView);
                // In left-to-right layouts the offset becomes the left padding of the offset view,
                // and in right-to-left layouts its right padding; the vertical offset is the top
                // padding. A button 30 px from the root's left and 12 px from its top gives (30,
                // 12, 0, 0) at f 1.0. In RTL, 30 px from the right edge gives (0, 12, 30, 0).
                int horizontalOffset2 = (int) (((float) getHorizontalOffset(appCompatImageView, z)) * f);
                int i = z ? 0 : horizontalOffset2;
                if (z) {
                    horizontalOffset = horizontalOffset2;
                    allocationByteCount = allocationByteCount2;
                    remoteViews2 = remoteViews3;
                } else {
                    horizontalOffset = 0;
                    allocationByteCount = allocationByteCount2;
                    remoteViews2 = remoteViews3;
                }
                remoteViews2.setViewPadding(R.id.wrv_offset_v, i, (int) (f * ((float) verticalOffset)), horizontalOffset, 0);
                // The image is scaled to the content box, which is the view minus its padding,
                // times f. A 48x48 view with 8 px padding on each side gives 32x32 at f 1.0 and
                // 64x64 at f 2.0. When that box is empty, no image is set but the click target is
                // still added.
                int width = (appCompatImageView.getWidth() - appCompatImageView.getPaddingLeft()) - appCompatImageView.getPaddingRight();
                int height = (appCompatImageView.getHeight() - appCompatImageView.getPaddingTop()) - appCompatImageView.getPaddingBottom();
                int i2 = (int) (((float) width) * f);
                int i3 = (int) (f * ((float) height));
                if (i2 > 0 && i3 > 0) {
                    remoteViews3.setImageViewBitmap(R.id.wrv_button_iv, Bitmap.createScaledBitmap(loadBitmap, i2, i3, true));
                }
                remoteViews3.setOnClickPendingIntent(R.id.wrv_button_iv, pendingIntent);
                remoteViews.addView(R.id.rv_top_view_container, remoteViews3);
                return allocationByteCount;
            }
        }
        return 0;
    }

    public static void addClockViews(View view, RemoteViews remoteViews, float f, TimeZone timeZone) {
        TimeZone timeZone2 = timeZone;
        // Clearing first keeps repeated calls from stacking duplicate clocks and colons.
        remoteViews.removeAllViews(R.id.clock_container);
        remoteViews.setInt(R.id.clock_container, "setLayoutDirection", view.getLayoutDirection());
        // These are all the clock anchor ids a theme may use: six formats, each in a top, middle
        // and bottom variant that share one pattern.
        int[] iArr = {R.id.weather_time_clock_hh_time_clock_top, R.id.weather_time_clock_hh_time_clock, R.id.weather_time_clock_hh_time_clock_bottom, R.id.weather_time_clock_mm_time_clock_top, R.id.weather_time_clock_mm_time_clock, R.id.weather_time_clock_mm_time_clock_bottom, R.id.weather_time_clock_hh_mm_time_clock_top, R.id.weather_time_clock_hh_mm_time_clock, R.id.weather_time_clock_hh_mm_time_clock_bottom, R.id.weather_time_clock_month_day_time_clock_top, R.id.weather_time_clock_month_day_time_clock, R.id.weather_time_clock_month_day_time_clock_bottom, R.id.weather_time_clock_month_day_time_clock_second_top, R.id.weather_time_clock_month_day_time_clock_second, R.id.weather_time_clock_month_day_time_clock_second_bottom, R.id.weather_time_clock_month_day_short_time_clock_top, R.id.weather_time_clock_month_day_short_time_clock, R.id.weather_time_clock_month_day_short_time_clock_bottom};
        boolean z = view.getLayoutDirection() == 1;
        // The app setting, not the system one, chooses between hh and HH below.
        boolean use24HourClock = use24HourClock();
        String datePattern = DateFormats.getDatePattern();
        // All 18 ids are visited, and ids absent from the theme layout are skipped.
        for (int i = 0; i < 18; i++) {
            int i2 = iArr[i];
            // Any view found under one of these ids must be a _RemoteClockAnchorView, or the cast
            // fails.
            _RemoteClockAnchorView _remoteclockanchorview = (_RemoteClockAnchorView) view.findViewById(i2);
            if (_remoteclockanchorview != null) {
                // Only GONE, on the anchor or on an ancestor, skips it; anchors that
                // bindWeatherData already made INVISIBLE still get a live clock.
                if (!isHidden(_remoteclockanchorview)) {
                    // INVISIBLE keeps the anchor's place in layout but leaves it out of the
                    // captured picture, where the live clock will sit.
                    _remoteclockanchorview.setVisibility(4);
                    // Each anchor names its own RemoteViews layout through layoutId, and that
                    // layout must contain wrv_clock_tv and wrv_offset_v.
                    RemoteViews remoteViews2 = new RemoteViews(WeatherWidgetManager.app.getPackageName(), _remoteclockanchorview.layoutId);
                    // Unit 0 is pixels, so the anchor's pixel text size times f is used as it is.
                    remoteViews2.setTextViewTextSize(R.id.wrv_clock_tv, 0, _remoteclockanchorview.getTextSize() * f);
                    remoteViews2.setTextColor(R.id.wrv_clock_tv, _remoteclockanchorview.getCurrentTextColor());
                    // The clock shows the time in the location's zone, not the device's zone.
                    remoteViews2.setString(R.id.wrv_clock_tv, "setTimeZone", timeZone2.getID());
                    Log.d("i", "createTextClock: " + timeZone2.getID());
                    if (i2 == R.id.weather_time_clock_hh_time_clock_top || i2 == R.id.weather_time_clock_hh_time_clock || i2 == R.id.weather_time_clock_hh_time_clock_bottom) {
                        // The 12-hour and 24-hour formats get the same pattern, so the output
                        // follows the app setting whatever the system setting is: hh gives 01 to
                        // 12, and HH gives 00 to 23.
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat12Hour", use24HourClock ? "HH" : "hh");
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat24Hour", use24HourClock ? "HH" : "hh");
                    } else if (i2 == R.id.weather_time_clock_mm_time_clock_top || i2 == R.id.weather_time_clock_mm_time_clock || i2 == R.id.weather_time_clock_mm_time_clock_bottom) {
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat12Hour", "mm");
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat24Hour", "mm");
                    } else if (i2 == R.id.weather_time_clock_hh_mm_time_clock_top || i2 == R.id.weather_time_clock_hh_mm_time_clock || i2 == R.id.weather_time_clock_hh_mm_time_clock_bottom) {
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat12Hour", use24HourClock ? "HH:mm" : "hh:mm");
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat24Hour", use24HourClock ? "HH:mm" : "hh:mm");
                    } else if (i2 == R.id.weather_time_clock_month_day_time_clock_top || i2 == R.id.weather_time_clock_month_day_time_clock || i2 == R.id.weather_time_clock_month_day_time_clock_bottom) {
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat12Hour", datePattern);
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat24Hour", datePattern);
                    } else if (i2 == R.id.weather_time_clock_month_day_time_clock_second_top || i2 == R.id.weather_time_clock_month_day_time_clock_second || i2 == R.id.weather_time_clock_month_day_time_clock_second_bottom) {
                        // This is the date pattern with the full weekday name appended; the short
                        // variant below appends the abbreviated name.
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat12Hour", datePattern + " EEEE");
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat24Hour", StringHelper.concat(new StringBuilder(), datePattern, " EEEE"));
                    } else if (i2 == R.id.weather_time_clock_month_day_short_time_clock_top || i2 == R.id.weather_time_clock_month_day_short_time_clock || i2 == R.id.weather_time_clock_month_day_short_time_clock_bottom) {
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat12Hour", datePattern + " EE");
                        remoteViews2.setCharSequence(R.id.wrv_clock_tv, "setFormat24Hour", StringHelper.concat(new StringBuilder(), datePattern, " EE"));
                    }
                    int verticalOffset = getVerticalOffset(_remoteclockanchorview);
                    // The placement rule is the same as in addIconButton: left padding in LTR,
                    // right padding in RTL, top padding for the vertical offset, all scaled by f.
                    int horizontalOffset = z ? 0 : (int) (((float) getHorizontalOffset(_remoteclockanchorview, z)) * f);
                    remoteViews2.setViewPadding(R.id.wrv_offset_v, horizontalOffset, (int) (f * ((float) verticalOffset)), z ? (int) (((float) getHorizontalOffset(_remoteclockanchorview, z)) * f) : 0, 0);
                    // Every clock and colon uses request code 600000 with the same SHOW_ALARMS
                    // intent, so they share one PendingIntent, and a tap opens the alarms screen.
                    remoteViews2.setOnClickPendingIntent(R.id.wrv_clock_tv, PendingIntent.getActivities(WeatherWidgetManager.app, 600000, new Intent[]{new Intent("android.intent.action.SHOW_ALARMS")}, 201326592));
                    remoteViews.addView(R.id.clock_container, remoteViews2);
                }
            }
        }
        int[] iArr2 = {R.id.wtc_colon_1, R.id.wtc_colon_2, R.id.wtc_colon_3};
        for (int i3 = 0; i3 < 3; i3++) {
            View findViewById = view.findViewById(iArr2[i3]);
            if (findViewById != null) {
                // Each colon found becomes its own wrv_ui_ic child in the clock container, placed
                // like the clocks but given no text or format.
                RemoteViews remoteViews3 = new RemoteViews(WeatherWidgetManager.app.getPackageName(), R.layout.wrv_ui_ic);
                int verticalOffset2 = getVerticalOffset(findViewById);
                int horizontalOffset3 = (int) (((float) getHorizontalOffset(findViewById, z)) * f);
                int i4 = z ? 0 : horizontalOffset3;
                if (!z) {
                    horizontalOffset3 = 0;
                }
                remoteViews3.setViewPadding(R.id.wrv_offset_v, i4, (int) (((float) verticalOffset2) * f), horizontalOffset3, 0);
                // The padding on wrv_colon equals the colon view's width and height in pixels, not
                // scaled by f, which gives the child the colon's size.
                remoteViews3.setViewPadding(R.id.wrv_colon, findViewById.getWidth(), findViewById.getHeight(), 0, 0);
                remoteViews3.setOnClickPendingIntent(R.id.wrv_colon, PendingIntent.getActivities(WeatherWidgetManager.app, 600000, new Intent[]{new Intent("android.intent.action.SHOW_ALARMS")}, 201326592));
                remoteViews.addView(R.id.clock_container, remoteViews3);
            }
        }
    }

    /**
     * Collects every AppCompatImageView below the group, depth first in child order. It descends
     * only into ViewGroups, and an empty group gives an empty list.
     */
    public static ArrayList findImageViews(ViewGroup viewGroup) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                arrayList.add((AppCompatImageView) childAt);
            } else if (childAt instanceof ViewGroup) {
                arrayList.addAll(findImageViews((ViewGroup) childAt));
            }
        }
        return arrayList;
    }

    /**
     * Digit images live under digit/ in the theme, so "7" loads digit/digit_7 and "negative" loads
     * digit/digit_negative.
     */
    public static Bitmap loadDigitBitmap(String str, String str2) {
        return BitmapLoader.loadBitmap("digit/digit_" + str, str2);
    }

    /**
     * Adds each view's distance from its parent's left edge, or in RTL from its parent's right
     * edge, up to the root, whose own position is not counted. A view at left 20 inside a group at
     * left 10 in the root gives 30. In RTL, a view whose right edge is 100 inside a 200 px group
     * gives 100 plus the group's own offset.
     */
    public static int getHorizontalOffset(View view, boolean z) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            return getHorizontalOffset((View) parent, z) + (z ? ((ViewGroup) parent).getWidth() - view.getRight() : view.getLeft());
        }
        return 0;
    }

    /**
     * Sums top positions up to the root, without the root's own: a view at top 5 inside a group at
     * top 40 gives 45.
     */
    public static int getVerticalOffset(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            return getVerticalOffset((View) parent) + view.getTop();
        }
        return 0;
    }

    public static boolean use24HourClock() {
        // The result follows AppSettings.is24HourFormat: mode 1 returns true and mode 2 returns
        // false.
        int mode = AppSettings.is24HourFormat() ? 1 : 2;
        if (mode == 1) {
            return true;
        }
        if (mode != 2) {
            return DateFormat.is24HourFormat(WeatherWidgetManager.app);
        }
        return false;
    }

    /**
     * True when the view or any ancestor is GONE; INVISIBLE does not count, and the walk ends at a
     * parent that is not a View.
     */
    public static boolean isHidden(View view) {
        if (view.getVisibility() == 8) {
            return true;
        }
        ViewParent parent = view.getParent();
        if (!(parent instanceof View)) {
            return false;
        }
        return isHidden((View) parent);
    }

    public static void measureAndLayout(View view, int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY, so the view is forced to exactly i by i2 pixels and
        // then placed at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(i, 1073741824), View.MeasureSpec.makeMeasureSpec(i2, 1073741824));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Spells a temperature with the theme's digit images into a group that holds iv_number_1,
     * iv_number_2, iv_number_3, iv_degree and iv_negative; those five must exist once the group is
     * found. Returns the bytes loaded, or 0 for a null group.
     */
    public static int drawTemperature(View view, String str, double d) {
        if (view == null) return 0;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_number_1);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_number_2);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.iv_number_3);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) view.findViewById(R.id.iv_degree);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) view.findViewById(R.id.iv_negative);
        int i = 0;
        Bitmap loadDigitBitmap = loadDigitBitmap("degree", str);
        if (loadDigitBitmap != null) {
            i = 0 + loadDigitBitmap.getAllocationByteCount();
            appCompatImageView4.setImageBitmap(loadDigitBitmap);
        }
        String formatTemperature = DateFormats.formatTemperature(d);
        // A negative value is detected by a "-" in the formatted text, which shows the minus
        // image; otherwise that image is GONE.
        if (formatTemperature.contains("-")) {
            appCompatImageView5.setVisibility(0);
            Bitmap loadDigitBitmap2 = loadDigitBitmap("negative", str);
            if (loadDigitBitmap2 != null) {
                i += loadDigitBitmap2.getAllocationByteCount();
                appCompatImageView5.setImageBitmap(loadDigitBitmap2);
            }
        } else {
            appCompatImageView5.setVisibility(8);
        }
        // After the degree sign and the minus are removed, digits are placed from the right: the
        // last character goes to iv_number_1, the one before it to iv_number_2, and the third from
        // last to iv_number_3; unused places are GONE. "-12°" shows the minus, digit_2 in
        // iv_number_1 and digit_1 in iv_number_2, with iv_number_3 GONE.
        String replace = formatTemperature.replace("°", "").replace("-", "");
        // The stripped text must keep at least one character, because charAt fails on an empty
        // string.
        Bitmap loadDigitBitmap3 = loadDigitBitmap("" + replace.charAt(replace.length() - 1), str);
        if (loadDigitBitmap3 != null) {
            i += loadDigitBitmap3.getAllocationByteCount();
            appCompatImageView.setImageBitmap(loadDigitBitmap3);
        }
        if (replace.length() > 1) {
            Bitmap loadDigitBitmap4 = loadDigitBitmap("" + replace.charAt(replace.length() - 2), str);
            if (loadDigitBitmap4 != null) {
                i += loadDigitBitmap4.getAllocationByteCount();
                appCompatImageView2.setImageBitmap(loadDigitBitmap4);
            }
            appCompatImageView2.setVisibility(0);
        } else {
            appCompatImageView2.setVisibility(8);
        }
        if (replace.length() > 2) {
            Bitmap loadDigitBitmap5 = loadDigitBitmap("" + replace.charAt(replace.length() - 3), str);
            if (loadDigitBitmap5 != null) {
                i += loadDigitBitmap5.getAllocationByteCount();
                appCompatImageView3.setImageBitmap(loadDigitBitmap5);
            }
            appCompatImageView3.setVisibility(0);
        } else {
            appCompatImageView3.setVisibility(8);
        }
        return i;
    }

    /**
     * Loads theme images for twenty fixed ids, each from wrv_ui_iv/ under its own name, so
     * wrv_ui_iv_03 loads wrv_ui_iv/wrv_ui_iv_03. Image views with other ids, and images that fail
     * to load, are left as they are. Returns the bytes loaded.
     */
    public static int loadIconImages(View view, String str) {
        int i = 0;
        ArrayList findImageViews = findImageViews((ViewGroup) view);
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(R.id.wrv_ui_iv_00, "wrv_ui_iv_00");
        sparseArray.put(R.id.wrv_ui_iv_01, "wrv_ui_iv_01");
        sparseArray.put(R.id.wrv_ui_iv_02, "wrv_ui_iv_02");
        sparseArray.put(R.id.wrv_ui_iv_03, "wrv_ui_iv_03");
        sparseArray.put(R.id.wrv_ui_iv_04, "wrv_ui_iv_04");
        sparseArray.put(R.id.wrv_ui_iv_05, "wrv_ui_iv_05");
        sparseArray.put(R.id.wrv_ui_iv_06, "wrv_ui_iv_06");
        sparseArray.put(R.id.wrv_ui_iv_07, "wrv_ui_iv_07");
        sparseArray.put(R.id.wrv_ui_iv_08, "wrv_ui_iv_08");
        sparseArray.put(R.id.wrv_ui_iv_09, "wrv_ui_iv_09");
        sparseArray.put(R.id.wrv_ui_iv_10, "wrv_ui_iv_10");
        sparseArray.put(R.id.wrv_ui_iv_11, "wrv_ui_iv_11");
        sparseArray.put(R.id.wrv_ui_iv_12, "wrv_ui_iv_12");
        sparseArray.put(R.id.wrv_ui_iv_13, "wrv_ui_iv_13");
        sparseArray.put(R.id.wrv_ui_iv_14, "wrv_ui_iv_14");
        sparseArray.put(R.id.wrv_ui_iv_15, "wrv_ui_iv_15");
        sparseArray.put(R.id.wrv_ui_iv_16, "wrv_ui_iv_16");
        sparseArray.put(R.id.wrv_ui_iv_17, "wrv_ui_iv_17");
        sparseArray.put(R.id.wrv_ui_iv_18, "wrv_ui_iv_18");
        sparseArray.put(R.id.wrv_ui_iv_19, "wrv_ui_iv_19");
        for (AppCompatImageView appCompatImageView : (ArrayList<AppCompatImageView>) findImageViews) {
            int id = appCompatImageView.getId();
            if (sparseArray.indexOfKey(id) >= 0) {
                Bitmap bitmap = BitmapLoader.loadBitmap("wrv_ui_iv/" + ((String) sparseArray.get(id)), str);
                if (bitmap != null) {
                    i += bitmap.getAllocationByteCount();
                    appCompatImageView.setImageBitmap(bitmap);
                }
            }
        }
        return i;
    }

    /**
     * Fills the layout view with weather text and images and returns the total bytes of bitmaps
     * loaded from assets. When preferResourceIcons is set, resource icons are preferred; resource
     * icons add no bytes.
     */
    @SuppressLint({"SetTextI18n"})
    public static int bindWeatherData(View view, String themeName, WeatherReport weatherData, boolean preferResourceIcons, boolean z2) {
        // Every row format uses the location's time zone, so dates and hours are the city's, not
        // the device's. The date uses Locale.US, while weekday names use the device locale.
        java.text.DateFormat dateFormat = new SimpleDateFormat(DateFormats.getDatePattern(), Locale.US);
        dateFormat.setTimeZone(((LocationInfo) weatherData.location).timeZone);
        java.text.DateFormat dateFormat2 = new SimpleDateFormat("EE", Locale.getDefault());
        dateFormat2.setTimeZone(((LocationInfo) weatherData.location).timeZone);
        java.text.DateFormat dateFormat3 = new SimpleDateFormat("EEEE", Locale.getDefault());
        dateFormat3.setTimeZone(((LocationInfo) weatherData.location).timeZone);
        // Hourly rows show HH:mm in 24-hour mode and hh a otherwise, so 3 in the afternoon reads
        // 15:00 or 03 PM.
        java.text.DateFormat dateFormat4 = new SimpleDateFormat(use24HourClock() ? "HH:mm" : "hh a", Locale.US);
        dateFormat4.setTimeZone(((LocationInfo) weatherData.location).timeZone);
        ArrayList arrayList = (ArrayList) weatherData.hourlyForecasts;
        ArrayList arrayList2 = (ArrayList) weatherData.dailyForecasts;
        int i = 0;
        // The first hourly entry and the first daily entry stand for now and today. The row loops
        // further down run even when the lists are empty, and in that case they hide every row.
        if (!arrayList.isEmpty() && !arrayList2.isEmpty()) {
            HourlyForecast hf = (HourlyForecast) arrayList.get(0);
            DailyForecast df = (DailyForecast) arrayList2.get(0);
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_location);
            AppCompatTextView textView2 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_hw);
            AppCompatTextView textView3 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_temperature);
            AppCompatTextView textView4 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_hi_lo);
            AppCompatTextView textView5 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_high);
            AppCompatTextView textView6 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_low);
            AppCompatTextView textView7 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_precipitation);
            AppCompatTextView textView8 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_wind);
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.wrv_main_iv_daily_icon);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.wrv_main_iv_background);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.wrv_main_iv_foreground);
            View findViewById = view.findViewById(R.id.wrv_weather_alert_ib);
            AppCompatTextView textView9 = (AppCompatTextView) view.findViewById(R.id.wrv_weather_alert_name_tv);
            AppCompatTextView textView10 = (AppCompatTextView) view.findViewById(R.id.wrv_weather_alert_desc_tv);
            // Each view is optional, and a theme layout without it is skipped.
            if (textView != null) {
                String name = ((LocationInfo) weatherData.location).name;
                Log.d("i", "putWeatherDataIntoView: wrv_main_tv_location.setText=" + name);
                textView.setText(name);
            }
            if (textView2 != null) {
                textView2.setText(hf.description);
            }
            if (textView3 != null) {
                textView3.setText(DateFormats.formatTemperature(hf.temperature));
            }
            if (textView4 != null) {
                // The range is built from the maximum first, then the minimum.
                textView4.setText(DateFormats.formatTemperatureRange(df.maxTemp, df.minTemp));
            }
            if (textView6 != null) {
                textView6.setText(DateFormats.formatTemperature(df.minTemp));
            }
            if (textView5 != null) {
                textView5.setText(DateFormats.formatTemperature(df.maxTemp));
            }
            if (textView7 != null) {
                // A chance of 37.6 shows as 38%.
                textView7.setText(Math.round(precipChance(hf)) + "%");
            }
            if (textView8 != null) {
                // Data point 13's value, formatted by DateFormats.formatValue, fills this view. A
                // missing point, an empty value or text that does not parse leaves "--".
                DataPoint dataPoint = hf.getDataPoint(13);
                String windText = "--";
                if (dataPoint != null) {
                    String value = dataPoint.value;
                    if (value != null && value.length() != 0) {
                        try {
                            windText = DateFormats.formatValue(Double.parseDouble(value));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                textView8.setText(windText);
            }
            int iconCode = hf.iconCode;
            if (appCompatImageView != null) {
                int weatherIconNameFenvaroStd;
                // When preferResourceIcons is set and the state source maps the code to a
                // resource, that resource is used and no bytes are counted. A zero result falls
                // back to the asset icon.
                if (preferResourceIcons && (weatherIconNameFenvaroStd = WeatherWidgetManager.stateSource.getWeatherIconNameFenvaroStd(iconCode)) != 0) {
                    appCompatImageView.setImageResource(weatherIconNameFenvaroStd);
                } else {
                    Bitmap iconBitmap = BitmapLoader.loadBitmap("weather_icon/".concat(WeatherIconHelper.getIconName(iconCode)), themeName);
                    if (iconBitmap != null) {
                        i += iconBitmap.getAllocationByteCount();
                        appCompatImageView.setImageBitmap(iconBitmap);
                    }
                }
            }
            // isDay chooses between the night entry and the day entry for the background and the
            // foreground.
            boolean isDay = hf.isDay;
            if (appCompatImageView2 != null) {
                // background.json maps icon names to file names under background/. At night, a
                // "night" object that has the icon's name overrides the top-level entry; otherwise
                // the top-level entry is used.
                JSONObject backgroundJson = BitmapLoader.loadJson("background/background.json", themeName);
                Bitmap backgroundBitmap = null;
                if (backgroundJson != null) {
                    String iconName = WeatherIconHelper.getIconName(iconCode);
                    try {
                        JSONObject nightJson;
                        if (!isDay && backgroundJson.has("night") && (nightJson = backgroundJson.getJSONObject("night")).has(iconName)) {
                            backgroundBitmap = BitmapLoader.loadBitmap("background/" + nightJson.getString(iconName), themeName);
                        } else {
                            backgroundBitmap = BitmapLoader.loadBitmap("background/" + backgroundJson.getString(iconName), themeName);
                        }
                    } catch (JSONException e) {
                        Log.e("j", "getWeatherBackgroundBitmap: ", e);
                        backgroundBitmap = null;
                    }
                }
                if (backgroundBitmap != null) {
                    i += backgroundBitmap.getAllocationByteCount();
                    appCompatImageView2.setImageBitmap(backgroundBitmap);
                }
            }
            if (appCompatImageView3 != null) {
                // Same lookup as the background, from foreground.json and files under foreground/.
                JSONObject foregroundJson = BitmapLoader.loadJson("foreground/foreground.json", themeName);
                Bitmap foregroundBitmap = null;
                if (foregroundJson != null) {
                    String iconName = WeatherIconHelper.getIconName(iconCode);
                    try {
                        JSONObject nightJson;
                        if (!isDay && foregroundJson.has("night") && (nightJson = foregroundJson.getJSONObject("night")).has(iconName)) {
                            foregroundBitmap = BitmapLoader.loadBitmap("foreground/" + nightJson.getString(iconName), themeName);
                        } else {
                            foregroundBitmap = BitmapLoader.loadBitmap("foreground/" + foregroundJson.getString(iconName), themeName);
                        }
                    } catch (JSONException e) {
                        Log.e("j", "getWeatherForegroundBitmap: ", e);
                    }
                }
                if (foregroundBitmap != null) {
                    i += foregroundBitmap.getAllocationByteCount();
                    appCompatImageView3.setImageBitmap(foregroundBitmap);
                }
            }
            if (findViewById != null) {
                // Only the first alert is shown, and the alert block is GONE when there are no
                // alerts.
                ArrayList arrayList3 = (ArrayList) weatherData.alerts;
                if (arrayList3.isEmpty()) {
                    findViewById.setVisibility(8);
                } else {
                    findViewById.setVisibility(0);
                    if (textView9 != null) {
                        textView9.setText(((WeatherAlert) arrayList3.get(0)).title);
                    }
                    if (textView10 != null) {
                        textView10.setText(((WeatherAlert) arrayList3.get(0)).description);
                    }
                }
            }
            // Clock anchors get static text now, in the location's zone, so layout measures real
            // text. They are then made INVISIBLE, which keeps their space blank in the picture for
            // the live clocks that addClockViews adds. GONE anchors are left alone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
            simpleDateFormat.setTimeZone(((LocationInfo) weatherData.location).timeZone);
            Date date = new Date();
            // One formatter is reused: applyPattern swaps only the pattern and keeps the time
            // zone, and the same Date is formatted each time, so all fields agree.
            simpleDateFormat.applyPattern("HH");
            String format = simpleDateFormat.format(date);
            int[] iArr = {R.id.weather_time_clock_hh_time_clock_top, R.id.weather_time_clock_hh_time_clock, R.id.weather_time_clock_hh_time_clock_bottom};
            for (int i3 = 0; i3 < 3; i3++) {
                AppCompatTextView textView11 = (AppCompatTextView) view.findViewById(iArr[i3]);
                if (textView11 != null && textView11.getVisibility() != 8) {
                    textView11.setText(format);
                    textView11.setVisibility(4);
                }
            }
            simpleDateFormat.applyPattern("mm");
            String format2 = simpleDateFormat.format(date);
            int[] iArr2 = {R.id.weather_time_clock_mm_time_clock_top, R.id.weather_time_clock_mm_time_clock, R.id.weather_time_clock_mm_time_clock_bottom};
            for (int i4 = 0; i4 < 3; i4++) {
                AppCompatTextView textView12 = (AppCompatTextView) view.findViewById(iArr2[i4]);
                if (textView12 != null && textView12.getVisibility() != 8) {
                    textView12.setText(format2);
                    textView12.setVisibility(4);
                }
            }
            simpleDateFormat.applyPattern("HH:mm");
            String format3 = simpleDateFormat.format(date);
            int[] iArr3 = {R.id.weather_time_clock_hh_mm_time_clock_top, R.id.weather_time_clock_hh_mm_time_clock, R.id.weather_time_clock_hh_mm_time_clock_bottom};
            for (int i5 = 0; i5 < 3; i5++) {
                AppCompatTextView textView13 = (AppCompatTextView) view.findViewById(iArr3[i5]);
                if (textView13 != null && textView13.getVisibility() != 8) {
                    textView13.setText(format3);
                    textView13.setVisibility(4);
                }
            }
            simpleDateFormat.applyPattern(DateFormats.getDatePattern());
            String format4 = simpleDateFormat.format(date);
            int[] iArr4 = {R.id.weather_time_clock_month_day_time_clock_top, R.id.weather_time_clock_month_day_time_clock, R.id.weather_time_clock_month_day_time_clock_bottom};
            for (int i6 = 0; i6 < 3; i6++) {
                AppCompatTextView textView14 = (AppCompatTextView) view.findViewById(iArr4[i6]);
                if (textView14 != null && textView14.getVisibility() != 8) {
                    textView14.setText(format4);
                    textView14.setVisibility(4);
                }
            }
            simpleDateFormat.applyPattern(DateFormats.getDatePattern() + " EEEE");
            String format5 = simpleDateFormat.format(date);
            int[] iArr5 = {R.id.weather_time_clock_month_day_time_clock_second_top, R.id.weather_time_clock_month_day_time_clock_second, R.id.weather_time_clock_month_day_time_clock_second_bottom};
            for (int i7 = 0; i7 < 3; i7++) {
                AppCompatTextView textView15 = (AppCompatTextView) view.findViewById(iArr5[i7]);
                if (textView15 != null && textView15.getVisibility() != 8) {
                    textView15.setText(format5);
                    textView15.setVisibility(4);
                }
            }
            simpleDateFormat.applyPattern(DateFormats.getDatePattern() + " EE");
            String format6 = simpleDateFormat.format(date);
            int[] iArr6 = {R.id.weather_time_clock_month_day_short_time_clock_top, R.id.weather_time_clock_month_day_short_time_clock, R.id.weather_time_clock_month_day_short_time_clock_bottom};
            for (int i8 = 0; i8 < 3; i8++) {
                AppCompatTextView textView16 = (AppCompatTextView) view.findViewById(iArr6[i8]);
                if (textView16 != null && textView16.getVisibility() != 8) {
                    textView16.setText(format6);
                    textView16.setVisibility(4);
                }
            }
            // Weekday and date are drawn into the picture itself and stay visible, so they change
            // only when the widget is drawn again.
            simpleDateFormat.applyPattern("EEEE");
            String format7 = simpleDateFormat.format(date);
            AppCompatTextView textView17 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_weekday);
            if (textView17 != null && textView17.getVisibility() != 8) {
                textView17.setText(format7);
            }
            simpleDateFormat.applyPattern(DateFormats.getDatePattern());
            String format8 = simpleDateFormat.format(date);
            AppCompatTextView textView18 = (AppCompatTextView) view.findViewById(R.id.wrv_main_tv_date);
            if (textView18 != null && textView18.getVisibility() != 8) {
                textView18.setText(format8);
            }
            // Three optional digit groups show the current temperature and today's high and low; a
            // missing group adds 0.
            int drawTemperature = i + drawTemperature(view.findViewById(R.id.wrv_temperature_current), themeName, hf.temperature);
            i = drawTemperature + drawTemperature(view.findViewById(R.id.wrv_temperature_higher), themeName, df.maxTemp);
            i += drawTemperature(view.findViewById(R.id.wrv_temperature_low), themeName, df.minTemp);
        }
        // Ten daily slots: slot n shows day n of the forecast when there is one and is GONE
        // otherwise. With seven days, slots 0 to 6 show and slots 7 to 9 are GONE.
        int[] iArr7 = {R.id.iv_daily_weather_a_in_7, R.id.iv_daily_weather_b_in_7, R.id.iv_daily_weather_c_in_7, R.id.iv_daily_weather_d_in_7, R.id.iv_daily_weather_e_in_7, R.id.iv_daily_weather_f_in_7, R.id.iv_daily_weather_g_in_7, R.id.iv_daily_weather_h_in_7, R.id.iv_daily_weather_i_in_7, R.id.iv_daily_weather_j_in_7};
        for (int i9 = 0; i9 < 10; i9++) {
            View findViewById2 = view.findViewById(iArr7[i9]);
            if (findViewById2 != null) {
                if (i9 < arrayList2.size()) {
                    findViewById2.setVisibility(0);
                    DailyForecast dailyForecast = (DailyForecast) arrayList2.get(i9);
                    View view5 = findViewById2;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view5.findViewById(R.id.weather_item_time);
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view5.findViewById(R.id.weather_daily_a_weekday);
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) view5.findViewById(R.id.weather_daily_a_weekday_long);
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) view5.findViewById(R.id.weather_item_temperature);
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) view5.findViewById(R.id.weather_item_summary);
                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) view5.findViewById(R.id.weather_item_chance_of_rain);
                    if (appCompatTextView3 != null) {
                        // Day rows use the date pattern, the short weekday (EE) and the long
                        // weekday (EEEE), all taken from the forecast's time in milliseconds.
                        appCompatTextView3.setText(dateFormat.format(new Date(dailyForecast.time)));
                    }
                    if (appCompatTextView4 != null) {
                        appCompatTextView4.setText(dateFormat2.format(new Date(dailyForecast.time)));
                    }
                    if (appCompatTextView5 != null) {
                        appCompatTextView5.setText(dateFormat3.format(new Date(dailyForecast.time)));
                    }
                    if (appCompatTextView6 != null) {
                        appCompatTextView6.setText(DateFormats.formatTemperatureRange(dailyForecast.maxTemp, dailyForecast.minTemp));
                    }
                    if (appCompatTextView7 != null) {
                        appCompatTextView7.setText(dailyForecast.dayDesc);
                    }
                    if (appCompatTextView8 != null) {
                        // The chance shows only when it rounds to 26 or more: 25.4 rounds to 25
                        // and is INVISIBLE, while 25.5 rounds to 26 and shows 26%. INVISIBLE keeps
                        // its space in the row.
                        long round = Math.round(dailyForecast.dayPrecipProbability);
                        if (round >= 26) {
                            appCompatTextView8.setVisibility(0);
                            appCompatTextView8.setText(round + "%");
                        } else {
                            appCompatTextView8.setVisibility(4);
                        }
                    }
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) view5.findViewById(R.id.weather_item_icon);
                    if (appCompatImageView5 != null) {
                        // When the state source gives a non-zero resource for the day's code, that
                        // resource is used and continue moves to the next slot without loading the
                        // asset. A zero falls through to the theme's weather_icon/ image.
                        if (preferResourceIcons) {
                            int weatherIconNameFenvaroStd = WeatherWidgetManager.stateSource.getWeatherIconNameFenvaroStd(dailyForecast.dayIconCode);
                            if (weatherIconNameFenvaroStd != 0) {
                                appCompatImageView5.setImageResource(weatherIconNameFenvaroStd);
                                continue;
                            }
                        }
                        Bitmap loadBitmap = BitmapLoader.loadBitmap("weather_icon/".concat(WeatherIconHelper.getIconName(dailyForecast.dayIconCode)), themeName);
                        if (loadBitmap != null) {
                            i += loadBitmap.getAllocationByteCount();
                            appCompatImageView5.setImageBitmap(loadBitmap);
                        }
                    }
                } else {
                    findViewById2.setVisibility(8);
                }
            }
        }
        // Ten hourly slots, filled from the hourly list in the same way as the daily slots and
        // hidden past its end.
        int[] iArr8 = {R.id.iv_daily_weather_a, R.id.iv_daily_weather_b, R.id.iv_daily_weather_c, R.id.iv_daily_weather_d, R.id.iv_daily_weather_e, R.id.iv_daily_weather_f, R.id.iv_daily_weather_g, R.id.iv_daily_weather_h, R.id.iv_daily_weather_i, R.id.iv_daily_weather_j};
        for (int i10 = 0; i10 < 10; i10++) {
            View findViewById3 = view.findViewById(iArr8[i10]);
            if (findViewById3 != null) {
                if (i10 < arrayList.size()) {
                    findViewById3.setVisibility(0);
                    HourlyForecast hourlyForecast = (HourlyForecast) arrayList.get(i10);
                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) findViewById3.findViewById(R.id.weather_item_time);
                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) findViewById3.findViewById(R.id.weather_item_temperature);
                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) findViewById3.findViewById(R.id.weather_item_summary);
                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) findViewById3.findViewById(R.id.weather_item_chance_of_rain);
                    if (appCompatTextView9 != null) {
                        appCompatTextView9.setText(dateFormat4.format(new Date(hourlyForecast.time)));
                    }
                    if (appCompatTextView10 != null) {
                        appCompatTextView10.setText(DateFormats.formatTemperature(hourlyForecast.temperature));
                    }
                    if (appCompatTextView11 != null) {
                        appCompatTextView11.setText(hourlyForecast.description);
                    }
                    if (appCompatTextView12 != null) {
                        // Same threshold of 26 as the daily rows, with the value taken through
                        // precipChance.
                        long round = Math.round(precipChance(hourlyForecast));
                        if (round >= 26) {
                            appCompatTextView12.setVisibility(0);
                            appCompatTextView12.setText(round + "%");
                        } else {
                            appCompatTextView12.setVisibility(4);
                        }
                    }
                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) findViewById3.findViewById(R.id.weather_item_icon);
                    if (appCompatImageView6 != null) {
                        if (preferResourceIcons) {
                            int weatherIconNameFenvaroStd2 = WeatherWidgetManager.stateSource.getWeatherIconNameFenvaroStd(hourlyForecast.iconCode);
                            if (weatherIconNameFenvaroStd2 != 0) {
                                appCompatImageView6.setImageResource(weatherIconNameFenvaroStd2);
                                continue;
                            }
                        }
                        Bitmap loadBitmap2 = BitmapLoader.loadBitmap("weather_icon/".concat(WeatherIconHelper.getIconName(hourlyForecast.iconCode)), themeName);
                        if (loadBitmap2 != null) {
                            i += loadBitmap2.getAllocationByteCount();
                            appCompatImageView6.setImageBitmap(loadBitmap2);
                        }
                    }
                } else {
                    findViewById3.setVisibility(8);
                }
            }
        }
        // The animation layer is made INVISIBLE, so it keeps its space but is left out of the
        // picture.
        View findViewById4 = view.findViewById(R.id.animation_layer);
        if (findViewById4 != null) {
            findViewById4.setVisibility(4);
        }
        return i;
    }

    /**
     * Lays out the tree at i by i2 pixels, then trims the daily and hourly rows to what fits. It
     * runs after bindWeatherData, whose GONE rows change what gets measured, and before offsets
     * are read.
     */
    public static void measureAndTrimRows(View view, int i, int i2) {
        measureAndLayout(view, i, i2);
        // Both rows are optional, and hideOverflowChildren returns at once on null.
        hideOverflowChildren((ViewGroup) view.findViewById(R.id.wrv_main_daily_hor));
        hideOverflowChildren((ViewGroup) view.findViewById(R.id.wrv_main_hor));
    }

    // Hides the children that do not fit and the small texts of the rest.
    public static void hideOverflowChildren(ViewGroup viewGroup) {
        int i;
        int i2;
        // A null group, an empty group or a GONE group is skipped.
        if (viewGroup != null && viewGroup.getChildCount() > 0 && viewGroup.getVisibility() != 8) {
            // A tag containing "vertical" makes the group count along its height; otherwise it
            // counts along its width.
            boolean z = (viewGroup.getTag() instanceof String) && ((String) viewGroup.getTag()).contains("vertical");
            View childAt = viewGroup.getChildAt(0);
            if (z) {
                i2 = viewGroup.getHeight();
                i = childAt.getHeight();
            } else {
                i2 = viewGroup.getWidth();
                i = childAt.getWidth();
            }
            // The first child's size sets how many children fit, at least one. A 300 px row with a
            // 64 px first child fits 4, so children 0 to 3 stay and the rest become GONE. The
            // first child must have a non-zero size in that direction, since it is the divisor.
            int i3 = i2 / i;
            if (i3 < 1) {
                i3 = 1;
            }
            for (int i4 = 0; i4 < viewGroup.getChildCount(); i4++) {
                View childAt2 = viewGroup.getChildAt(i4);
                if (childAt2 != null) {
                    if (i4 < i3) {
                        // Among the kept children, those at index 5 or below that are not VISIBLE
                        // become INVISIBLE, so a slot left GONE for lack of data takes space again
                        // but shows nothing.
                        if (i4 <= 5 && childAt2.getVisibility() != 0) {
                            childAt2.setVisibility(4);
                        }
                    } else {
                        childAt2.setVisibility(8);
                    }
                }
            }
            // Unit 1 is dp, so this is 8 dp in pixels. At a density of 2.0 that is 16 px, and any
            // temperature or chance-of-rain text smaller than that is made GONE.
            float applyDimension = TypedValue.applyDimension(1, 8.0f, WeatherWidgetManager.app.getResources().getDisplayMetrics());
            for (int i5 = 0; i5 < viewGroup.getChildCount(); i5++) {
                View childAt3 = viewGroup.getChildAt(i5);
                AppCompatTextView appCompatTextView = (AppCompatTextView) childAt3.findViewById(R.id.weather_item_temperature);
                if (appCompatTextView != null && appCompatTextView.getTextSize() < applyDimension) {
                    appCompatTextView.setVisibility(8);
                }
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) childAt3.findViewById(R.id.weather_item_chance_of_rain);
                if (appCompatTextView2 != null && appCompatTextView2.getTextSize() < applyDimension) {
                    appCompatTextView2.setVisibility(8);
                }
            }
        }
    }
}
