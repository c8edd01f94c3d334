/*
 * Handles taps in the main screen's popup menu. Entries that carry a menu item launch it directly.
 * For the others, the tap position is first shifted down past the registered items before it, then
 * matched to a fixed action: locating, moon phase, Mars page, feedback, settings or purchase. The
 * Mars entry also clears the has_mars_weather preference that MainMenuDismissListener reads.
 */
package app.weather.listeners;

import app.analytics.CallbackAdapter;
import prefs.PrefsHelper;
import feedback.FeedbackHelper;
import app.mainmenu.PopupMenuAdapter;
import citydata.CityWeatherBuilder;
import app.menu.MenuEntry;
import app.weather.ui.AppSettings;
import app.weather.ui4.ActivityLauncher;
import weather.main.WeatherPagerItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.promotion.ads.helper.AdActivityHelper;
import com.fenvaro.weather.ApplicationWeather;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.activity.ActivityMarsNow;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings;

import forecast.HourlyForecast;
import fenvaro.lib.weather.weather_data.WeatherReport;

/**
 * The menu's own entries map to: 0 locates, 1 moon phase, 2 Mars page, 3 feedback, 4 settings, 5
 * purchase page, in the order of the menu adapter; the registered menu items among them open
 * their own screens.
 */
public final class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final ActivityWeatherMain main;
    /**
     * Source of the entries; its items list is scanned to renumber positions and, for the Mars
     * entry, to clear highlights.
     */
    public final PopupMenuAdapter menuAdapter;

    public MainMenuItemClickListener(ActivityWeatherMain main, PopupMenuAdapter menuAdapter) {
        this.main = main;
        this.menuAdapter = menuAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ActivityWeatherMain activity = this.main;
        // A registered menu item opens its own screen; the menu's own entries keep their numbers
        // below, counted without the registered items before them.
        MenuEntry entry = menuAdapter.getItem(position);
        // Registered items close the popup before launching and skip the renumbering below.
        if (entry.menuItem != null) {
            activity.popupWindow.dismiss();
            entry.menuItem.launch(activity);
            return;
        }
        // A tap at position 3 on an unregistered entry, with registered items at 0 and 2, leaves
        // position 1, the moon phase entry.
        for (MenuEntry before : menuAdapter.items.subList(0, position)) {
            if (before.menuItem != null) {
                position--;
            }
        }
        // Positions outside 0 to 5 after renumbering fall through with no action.
        switch (position) {
            case 0: {
                activity.resumed = true;
                // resumed is set to true first, then locating starts with true, and the popup
                // closes after the request is issued.
                activity.startLocation(true);
                activity.popupWindow.dismiss();
                break;
            }
            case 1: {
                // The steps below need a page, its state, a report and an hourly forecast; if any
                // one is null, the tap does nothing.
                WeatherPagerItem item = activity.pageAdapter.getPage(activity.selectedPosition);
                if (item != null) {
                    CityWeatherBuilder weatherBuilder = item.pageState;
                    if (weatherBuilder != null) {
                        WeatherReport report = weatherBuilder.getWeatherReport();
                        if (report != null) {
                            HourlyForecast forecast = weatherBuilder.getHourlyForecast();
                            if (forecast != null) {
                                // The report location's latitude, longitude and time zone, plus
                                // the hourly forecast's time, set up the moon phase page.
                                Intent intent = MoonPhaseActivity.getActionIntent((Context) item.activity.get(), report.location.latitude, report.location.longitude, forecast.time, report.location.timeZone);
                                // VIP or pro users open the moon phase page directly, with no ad.
                                if (AppSettings.isVipEnabled() || AppSettings.isWeatherPro()) {
                                    ((ActivityWeatherMain) item.activity.get()).startActivity(intent);
                                    return;
                                } else {
                                    // Falls back to opening the page directly when no ad is shown
                                    boolean show = AdActivityHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).showAd((Activity) item.activity.get(), "", true, new CallbackAdapter(item, 13, intent));
                                    if (!show) {
                                        ((ActivityWeatherMain) item.activity.get()).startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // Only the first visit clears the flag and every entry's highlight; later visits
                // go straight to the Mars page.
                if (PrefsHelper.getBoolean(AppSettings.app, "has_mars_weather", true)) {
                    PrefsHelper.putBoolean(AppSettings.app, "has_mars_weather", false);
                    for (MenuEntry item : menuAdapter.items) {
                        item.highlighted = false;
                    }
                    // Redraws the menu so the cleared highlights show at once.
                    menuAdapter.notifyDataSetChanged();
                }
                ActivityLauncher.startActivityDeferred(activity, ActivityMarsNow.class);
                activity.popupWindow.dismiss();
                break;
            }
            case 3: {
                activity.popupWindow.dismiss();
                // Any exception from sending feedback is printed and swallowed; by then the popup
                // has already closed.
                try {
                    FeedbackHelper.sendFeedback(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                activity.popupWindow.dismiss();
                ActivityLauncher.startActivity(activity, ActivityWeatherSettings.class);
                break;
            }
            case 5: {
                ApplicationWeather.turn2VipPurchasePage(activity);
                break;
            }
        }
    }
}
