package com.fenvaro.weather;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's part for the astro tests: the start-up read done, the stand-in server on loopback with
 * the app's server setting pointing at it, and the device's network reaching the internet (the
 * screens that check the connection first).
 */
public final class AstroHost {
    private AstroHost() {
    }

    public static WeatherStandInServer start() throws Exception {
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherStandInServer server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        return server;
    }
}
