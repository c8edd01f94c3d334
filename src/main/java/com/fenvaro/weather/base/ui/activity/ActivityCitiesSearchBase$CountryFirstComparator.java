/*
 * Orders LocationInfo entries so that those whose country equals the device's default locale
 * country come first. Every other pair compares equal, so a stable sort keeps their existing
 * order.
 */
package com.fenvaro.weather.base.ui.activity;

import forecast.LocationInfo;

import java.util.Comparator;
import java.util.Locale;

public final class ActivityCitiesSearchBase$CountryFirstComparator implements Comparator {
    public final String countryCode;

    public ActivityCitiesSearchBase$CountryFirstComparator() {
        // Read once at construction, so a later locale change does not affect an existing
        // comparator.
        this.countryCode = Locale.getDefault().getCountry();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        LocationInfo city1 = (LocationInfo)o1;
        LocationInfo city2 = (LocationInfo)o2;
        int result;
        // Example with country JP: (JP, US) gives -1, (US, JP) gives 1, and both (JP, JP) and (US,
        // FR) give 0.
        if (this.countryCode.equals(city1.country)) {
            result = this.countryCode.equals(city2.country) ? 0 : -1;
        } else {
            result = this.countryCode.equals(city2.country) ? 1 : 0;
        }

        return result;
    }
}
