/*
 * Helpers for the weather screens: a throttled check of whether the current-location report needs
 * refreshing, trimming of daily, health-index and hourly lists to what is current, and building of
 * the hourly strip with sunrise and sunset markers. Times on the forecast objects are compared
 * against the system clock in milliseconds, converted to seconds where noted. Several helpers
 * return subList views backed by the list passed in, so changes to one show in the other. Two
 * small lookups map a level to one of five string resources and a weather code group to a
 * precipitation flag.
 */
package app.weather.util;

import app.weather.ui.WeatherCodeUtil;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import fenvaro.lib.weather.weather_data.WeatherReport;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import forecast.ForecastItem;
import forecast.HealthIndex;
import forecast.DailyForecast;
import forecast.HourlyForecast;
import permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public final class WeatherUtils {

    /**
     * Shared across all callers: a check in any activity starts the five-minute quiet window for
     * every other caller.
     */
    public static long lastLocationCheckTime = 0;

    public static boolean needLocationRefresh(Activity activity) {
        if (activity == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // The absolute difference also reopens the check if the clock moves back by more than five
        // minutes; the first call always passes because the stored time starts at 0.
        if (Math.abs(lastLocationCheckTime - now) > 300000) { // 5分钟之内仅做一次校验
            // The time is stored before the permission test, so a check without location
            // permission still blocks further checks for five minutes.
            lastLocationCheckTime = now;
            if (PermissionHelper.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    PermissionHelper.checkPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            ArrayList<WeatherReport> arrayList = WeatherDataManager.getAllReports();
            // Only the first report is checked; a refresh is wanted only when that report is
            // marked as the current location.
            if (arrayList.size() > 0 && arrayList.get(0).location.isCurrentLocation) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a view of the list starting at the first entry whose time is within the 24 hours
     * before now, e.g. with now at 100000 s, an entry at 50000 s qualifies; if no entry does, the
     * whole list is returned.
     */
    public static List subListFromRecentHour(ArrayList<DailyForecast> data) {
        if (data.isEmpty()) {
            return new ArrayList();
        }
        long now = System.currentTimeMillis() / 1000;
        long before24Hour = now - 24 * 60 * 60;
        for (int i = 0; i < data.size(); i++) {
            DailyForecast forecast = data.get(i);
            long time = forecast.time / 1000;
            if (time >= before24Hour && time < now) {
                return data.subList(i, data.size());
            }
        }
        return data.subList(0, data.size());
    }

    /**
     * Keeps the entries whose time falls within the current calendar day in UTC+8, returning a new
     * list; an empty input or any exception gives an empty list.
     */
    public static ArrayList filterToToday(ArrayList<HealthIndex> data) {
        try {
            if (data.isEmpty()) {
                return new ArrayList();
            }
            long now = System.currentTimeMillis() / 1000;
            long timezoneOffSet = 8 * 3600;//时区差值
            //计算UTC+8当日00:00:00时间戳
            long todayStartTimestamp = now - (now + timezoneOffSet) % (24 * 3600);

            //计算明天的00:00:00时间戳
            long tomorrowStartTimestamp = todayStartTimestamp + (24 * 3600);
            ArrayList newData = new ArrayList();
            for (int i = 0; i < data.size(); i++) {
                HealthIndex entry = data.get(i);
                long time = entry.time / 1000;
                if (time >= todayStartTimestamp && time < tomorrowStartTimestamp) {
                    newData.add(entry);
                }
            }
            return newData;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * Finds the first type-2 item at index 1 or later and replaces the item just before it with a
     * new ForecastItem built from that item's hourly forecast; the list is changed in place, so it
     * must be mutable.
     */
    public static List<ForecastItem> fixLeadingItem(List<ForecastItem> items) {
        if (items == null || items.isEmpty()) {
            return new ArrayList<>();
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == 2 && i > 0) {
                ForecastItem preForecastItem = items.get(i - 1);
                HourlyForecast f = preForecastItem.hourly;
                if (f.weatherCode == 2) {
                    items.set(i - 1, new ForecastItem(f));
                } else if (f.weatherCode == 4) {
                    items.set(i - 1, new ForecastItem(f));
                } else {
                    items.set(i - 1, new ForecastItem(f));
                }
                break;
            }
        }
        return items;
    }

    /** The same as trimToUpcoming(ArrayList), for a list of HourlyForecast of another kind. */
    public static List trimToUpcoming(List hourForecasts) {
        // Copying first means the returned sublist is backed by the new copy, not by the caller's
        // list.
        return trimToUpcoming(new ArrayList<HourlyForecast>(hourForecasts));
    }

    /**
     * Starts the list at the first forecast at or after now, but keeps the one before it when both
     * lie within an hour of now, e.g. with now at 10:30, entries at 10:00 and 11:00 give a list
     * starting at 10:00.
     */
    public static List trimToUpcoming(ArrayList<HourlyForecast> hourForecasts) {
        if (hourForecasts.isEmpty()) {
            return new ArrayList();
        }
        for (int i = 0; i < hourForecasts.size(); i++) {
            HourlyForecast forecast = hourForecasts.get(i);
            long time = forecast.time;
            long now = System.currentTimeMillis();
            if (time >= now) {
                if (i > 0) {
                    HourlyForecast preForecast = hourForecasts.get(i - 1);
                    if (time - now < 60 * 60 * 1000 && Math.abs(preForecast.time - now) < 60 * 60 * 1000) {
                        return hourForecasts.subList(i - 1, hourForecasts.size());
                    }
                }
                return hourForecasts.subList(i, hourForecasts.size());
            }
        }
        return hourForecasts.subList(0, hourForecasts.size());
    }

    /**
     * Wraps each hourly forecast in an item, inserts sunrise (type 1) and sunset (type 2) markers
     * for the first two days between the hours that bracket each event, then trims to upcoming
     * items the same way trimToUpcoming does.
     */
    public static List<ForecastItem> buildHourlyItems(List<DailyForecast> daily, List<HourlyForecast> hourly) {
        if (hourly == null || hourly.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<ForecastItem> items = new ArrayList<>();
        for (int i = 0; i < hourly.size(); i++) {
            HourlyForecast forecast = hourly.get(i);
            items.add(new ForecastItem(forecast));
        }
        try {
            // Index 0 holds the first day and index 1 the second; a time of 0 on the daily
            // forecast means the event is absent.
            boolean[] hasSr = new boolean[2];
            boolean[] hasSs = new boolean[2];
            boolean[] hasMr = new boolean[2];
            boolean[] hasMs = new boolean[2];
            long[] srT = new long[2];
            long[] ssT = new long[2];
            long[] mrT = new long[2];
            long[] msT = new long[2];
            int dcount = Math.min(daily.size(), 2);
            for (int i = 0; i < dcount; i++) {
                DailyForecast df = daily.get(i);
                if (df.sunrise != 0) {
                    hasSr[i] = true;
                    srT[i] = df.sunrise;
                }
                if (df.sunset != 0) {
                    hasSs[i] = true;
                    ssT[i] = df.sunset;
                }
                if (df.moonrise != 0) {
                    hasMr[i] = true;
                    mrT[i] = df.moonrise;
                }
                if (df.moonset != 0) {
                    hasMs[i] = true;
                    msT[i] = df.moonset;
                }
            }
            long now = System.currentTimeMillis();
            //插入日出 日落
            for (int i = 0; i < items.size(); i++) {
                ForecastItem item = items.get(i);
                long time = item.hourly.time;
                if (i + 1 < items.size()) {
                    ForecastItem next = items.get(i + 1);
                    long nextTime = next.hourly.time;
                    // Both comparisons are strict, so an event exactly on an hour gets no marker.
                    // The marker copies the next hour's forecast, so when the loop reaches it the
                    // bracket test fails and the same event is not inserted twice.
                    if (nextTime > srT[0] && time < srT[0] && hasSr[0]) {
                        ForecastItem sun = new ForecastItem(next.hourly);
                        DailyForecast df = daily.get(0);
                        sun.type = 1;
                        items.add(i + 1, sun);
                    }
                    if (nextTime > ssT[0] && time < ssT[0] && hasSs[0]) {
                        ForecastItem sun = new ForecastItem(next.hourly);
                        DailyForecast df = daily.get(0);
                        sun.type = 2;
                        // When sunrise and sunset fall in the same hour, both are inserted at i +
                        // 1, and the sunset marker ends up ahead of the sunrise marker.
                        items.add(i + 1, sun);
                    }

                    if (dcount >= 2) {
                        if (nextTime > srT[1] && time < srT[1] && hasSr[1]) {
                            ForecastItem sun = new ForecastItem(next.hourly);
                            DailyForecast df = daily.get(1);
                            sun.type = 1;
                            items.add(i + 1, sun);
                        }
                        if (nextTime > ssT[1] && time < ssT[1] && hasSs[1]) {
                            ForecastItem sun = new ForecastItem(next.hourly);
                            DailyForecast df = daily.get(1);
                            sun.type = 2;
                            items.add(i + 1, sun);
                        }
                    }
                }
            }
            for (int i = 0; i < items.size(); i++) {
                ForecastItem forecast = items.get(i);
                long time = forecast.hourly.time;
                if (time >= now) {
                    if (i > 0) {
                        ForecastItem preForecastItem = items.get(i - 1);
                        HourlyForecast preForecast = preForecastItem.hourly;
                        // Markers carry the time of the hour after their event, so they are
                        // trimmed like any other item with that time.
                        if (time - now < 60 * 60 * 1000 && Math.abs(preForecast.time - now) < 60 * 60 * 1000) {
                            return items.subList(i - 1, items.size());
                        }
                    }
                    return items.subList(i, items.size());
                }
            }
        } catch (Exception e) {

        }
        // Reached when no item is at or after now, or after any exception, e.g. a null daily list;
        // the list is then returned untrimmed, with whatever markers were already inserted.
        return items;
    }


    /**
     * Levels 0 to 2, 3 to 5, 6 to 7 and 8 to 10 each map to their own string resource; negative
     * levels and those above 10 share a fifth.
     */
    public static int getLevelStringRes(int level) {
        switch (level) {
            case 0:
            case 1:
            case 2:
                return 2131886183;
            case 3:
            case 4:
            case 5:
                return 2131886184;
            case 6:
            case 7:
                return 2131886182;
            case 8:
            case 9:
            case 10:
                return 2131886185;
            default:
                return 2131886181;
        }
    }

    public static boolean isPrecipitationCode(int weatherCode){
        // Java's % keeps the sign, so a negative group gives a negative remainder and returns
        // false; group 26 gives 6 and returns true.
        int type = WeatherCodeUtil.toCodeGroup(weatherCode) % 20;
        switch (type){
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
                return true;
            default:
                return false;
        }
    }
}
