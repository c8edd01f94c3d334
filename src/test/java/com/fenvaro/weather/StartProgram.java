package com.fenvaro.weather;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;
import com.fenvaro.weather.vip.PlayStoreHost;

/**
 * The program's start command (README, "Start"): Robolectric, the Android host, boots
 * ApplicationWeather from the manifest; this class does the host's part and no more. It starts the
 * stand-in weather server and points the app at it, starts the launcher activity, lets the clock
 * run, and writes what each screen shows (visible texts, a PNG of the window) under target/start/.
 * Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        WeatherStandInServer server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
        // The device's Play Store, with the stand-in billing service.
        PlayStoreHost.install();
        // The host's part: the device has a GPS fix and the user grants location when asked.
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.72);
        fix.setLongitude(-9.14);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        try {
            Activity guide = launch();
            show("first-run", guide);
            // The user's taps on the guide: Next, then Allow on its location step.
            guide.findViewById(R.id.tv_next).performClick();
            guide.findViewById(R.id.allow_location_btn).performClick();
            Shadows.shadowOf(manager).simulateLocation(fix);
            show("after-guide", follow(guide));
            Activity later = launch();
            show("later-run", later);
            if (later.getClass() != ActivityWeatherMain.class) {
                // The user leaves the page that the launch put over the main screen.
                later.finish();
                show("later-run-main", screens.get(screens.size() - 2));
            }
        } finally {
            server.stop();
        }
    }

    /** The screens started, in order. */
    static final ArrayList<Activity> screens = new ArrayList<>();

    /** Starts the launcher as the home screen would and follows it to the screen it ends on. */
    static Activity launch() throws InterruptedException {
        return follow(Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get());
    }

    /** Lets 20 s pass, in steps of a second, each screen starting the next as Android would. */
    static Activity follow(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
                screens.add(activity);
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(android.content.Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void show(String name, Activity activity) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        ArrayList<String> texts = new ArrayList<>();
        texts.add(activity.getClass().getName());
        collect(root, texts);
        Files.write(new File(dir, name + ".txt").toPath(), String.join("\n", texts).getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + ": " + texts);
    }

    static void collect(View view, ArrayList<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
