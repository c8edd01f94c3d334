/*
 * Forwards a city picked in the Japanese city list view to the owning search activity. It logs the
 * picked result and passes the item's city to addCity, which does the checks and starts adding it.
 */
package com.fenvaro.weather.base.ui.activity;

import android.util.Log;

import com.fenvaro.weather.base.ui.jp_cities.JpCityListSelectView;

import jpcities.JpCityItem;

public final class ActivityCitiesSearchBase$CitySelectListener
extends JpCityListSelectView.ItemSelectListener{
    public final ActivityCitiesSearchBase base;

    public ActivityCitiesSearchBase$CitySelectListener(ActivityCitiesSearchBase base) {
        this.base = base;
    }

    @Override
    public final void onItemSelected(String result, JpCityItem finish) {
        Log.d("ActivityCitiesSearchBas", "onItemSelectResultFinish: " + result + "   " + finish.toString());
        base.addCity(finish.city);

    }
}
