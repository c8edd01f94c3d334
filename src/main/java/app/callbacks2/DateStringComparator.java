/*
 * Sorts quoted date strings of the form "a/b/c==rest" by the numeric sum of their three date
 * parts.
 */
package app.callbacks2;

import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments are cast to String, so any other element type throws
 * ClassCastException.
 */
public final class DateStringComparator implements Comparator {
    // Orders entries by the sum of the three numeric parts of the date before "=="
    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String type = ActivityConstellationBase.CURRENT_CONSTELLATION_TYPE;
        String[] split = str.split("==");
        String str3 = split[0];
        String[] split2 = str2.split("==");
        String str4 = split2[0];
        // Quote marks are removed before splitting on "/", so "\"1/2/2020\"" parses like 1/2/2020.
        String replace = str3.replace("\"", "");
        String replace2 = str4.replace("\"", "");
        String[] split3 = replace.split("/");
        String[] split4 = replace2.split("/");
        // Example: 1/2/2020 sums to 2023 and 3/1/2020 to 2024, so the result is -1. Dates with
        // equal sums, such as 1/2/2020 and 2/1/2020, compare as 0. A non-numeric part throws
        // NumberFormatException, and fewer than three parts throws ArrayIndexOutOfBoundsException.
        return (Integer.parseInt(split3[0]) + Integer.parseInt(split3[1]) + Integer.parseInt(split3[2])) - (Integer.parseInt(split4[0]) + Integer.parseInt(split4[1]) + Integer.parseInt(split4[2]));
    }
}
