package com.fenvaro.weather;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowLooper;

import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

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
        try {
            show("first-run", launch());
            show("later-run", launch());
        } finally {
            server.stop();
        }
    }

    /** Starts the launcher as the home screen would and follows it to the screen it ends on. */
    static Activity launch() {
        Activity activity = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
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
