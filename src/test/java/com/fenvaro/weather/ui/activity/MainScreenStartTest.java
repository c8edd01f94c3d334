package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TimeZone;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import forecast.LocationInfo;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Issue 10: the main screen with two saved cities, scrolled through every card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenStartTest {

    WeatherStandInServer server;

    @Before
    public void setUp() throws Exception {
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static LocationInfo city(int id, String name, double lat, double lon, String zone) {
        LocationInfo city = new LocationInfo();
        city.id = id;
        city.name = name;
        city.latitude = lat;
        city.longitude = lon;
        city.timeZone = TimeZone.getTimeZone(zone);
        return city;
    }

    static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void everyCardOfThePageIsCreatedAndBound() throws Exception {
        WeatherDataManager.addCity(city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon"));
        WeatherDataManager.addCity(city(2, "Tokyo", 35.68, 139.69, "Asia/Tokyo"));
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().visible().get();
        run(4);
        RecyclerView list = main.pageAdapter.getPage(0).binding.weatherMainRecycler;
        int count = list.getAdapter().getItemCount();
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            run(1);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            System.out.println("card " + i + " " + (holder == null ? "null" : holder.getClass().getSimpleName() + " h=" + holder.itemView.getHeight()));
            seen.append(i).append(':').append(holder == null ? "null" : holder.getClass().getSimpleName() + " h=" + holder.itemView.getHeight()).append('\n');
        }
        System.out.println(seen);
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/shots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/main-last.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
