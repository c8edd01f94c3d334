package tmpshow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TimeZone;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;
import com.fenvaro.weather.ui.activity.*;
import com.fenvaro.air.ui.*;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.LocationInfo;
import network.AirClient;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowAqiScreens {
    static void idle(int n) throws Exception { for (int i = 0; i < n; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); } }
    static void png(String name, Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        new File("target/show").mkdirs();
        try (FileOutputStream o = new FileOutputStream("target/show/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void show() throws Exception {
        AppExecutors.getInstance().singleThreadExecutor.submit(() -> { }).get();
        WeatherDataManager.reports.clear();
        WeatherStandInServer server = new WeatherStandInServer(new File("stubs/standin/cities.csv"));
        server.start(0);
        PrefsHelper.putString(AppSettings.app, WeatherDataManager.KEY_SERVER_URL, server.getBaseUrl());
        AirClient.retrofit = null;
        ConnectivityManager manager = (ConnectivityManager) AppSettings.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), caps);
        LocationInfo city = new LocationInfo();
        city.id = 1; city.name = "Dubai"; city.latitude = 25.0772; city.longitude = 55.3093; city.timeZone = TimeZone.getTimeZone("Asia/Dubai");
        WeatherReport report = WeatherDataManager.addCity(city);
        Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        ActivityWeatherAqi aqi = Robolectric.buildActivity(ActivityWeatherAqi.class).setup().get();
        idle(200);
        png("aqi", aqi);
        aqi.findViewById(R.id.aqi_map_expand_arrow).performClick();
        aqi.findViewById(R.id.aqi_daily_mode).performClick();
        idle(30);
        ((androidx.core.widget.NestedScrollView) ((android.view.ViewGroup) aqi.findViewById(R.id.weather_aqi_card)).getChildAt(0)).scrollTo(0, 2000);
        idle(30);
        png("aqi-scrolled", aqi);
        aqi.findViewById(R.id.aqi_map_full).performClick();
        BaseAqiMapActivity full = Robolectric.buildActivity(BaseAqiMapActivity.class, shadowOf(aqi).getNextStartedActivity()).setup().get();
        idle(50);
        png("aqi-full", full);
        ActivityWeatherAlarm alarm = Robolectric.buildActivity(ActivityWeatherAlarm.class).setup().get();
        idle(50);
        png("alerts", alarm);
        androidx.recyclerview.widget.RecyclerView list = alarm.findViewById(R.id.rv_list);
        if (list.getChildCount() > 0) { list.getChildAt(0).findViewById(R.id.tv_btn_left).performClick(); idle(10); png("alert-detail", alarm); }
        ActivityWeatherWindyRadarBase radar = Robolectric.buildActivity(ActivityWeatherWindyRadarBase.class).setup().get();
        idle(50);
        GoWeatherRadarLayout layout = (GoWeatherRadarLayout) ((android.view.ViewGroup) radar.findViewById(R.id.radar_layout)).getChildAt(0);
        shadowOf(layout.radarWebView).getWebViewClient().onPageFinished(layout.radarWebView, "x");
        idle(30);
        png("radar", radar);
        layout.binding.btnLayer.performClick();
        idle(30);
        png("radar-layers", radar);
        System.out.println("ALERTS " + report.alerts.size());
        server.stop();
    }
}
