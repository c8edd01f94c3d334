package app.weather.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.AstroHost;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

import app.zodiac.Zodiac;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import formatting.DateFormats;
import forecast.LocationInfo;
import standin.WeatherStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.shredzone.commons.suncalc.MoonTimes;

/** The main screen's sun-moon card in moon mode and its horoscope card, for a saved city. */
@RunWith(RobolectricTestRunner.class)
public class MainAstroCardsTest {

    static final TimeZone LISBON = TimeZone.getTimeZone("Europe/Lisbon");
    WeatherStandInServer server;
    ActivityWeatherMain main;

    @Before
    public void setUp() throws Exception {
        server = AstroHost.start();
        WeatherDataManager.reports.clear();
        WeatherDataManager.loaded = false;
        LocationInfo city = new LocationInfo();
        city.id = 1;
        city.name = "Lisbon";
        city.latitude = 38.72;
        city.longitude = -9.14;
        city.timeZone = LISBON;
        WeatherDataManager.addCity(city);
        main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void moonModeShowsTheMoonsRiseAndSet() {
        scrollTo(main, R.id.cb_switch).performClick();
        MoonTimes moon = MoonTimes.compute().at(38.72, -9.14).on(ZonedDateTime.now(LISBON.toZoneId())).execute();
        SimpleDateFormat format = DateFormats.getTimeFormat();
        format.setTimeZone(LISBON);
        assertEquals(format.format(Date.from(moon.getRise().toInstant())), ((TextView) find(main.getWindow().getDecorView(), R.id.tv_rise_time)).getText().toString());
        assertEquals(format.format(Date.from(moon.getSet().toInstant())), ((TextView) find(main.getWindow().getDecorView(), R.id.tv_fall_time)).getText().toString());
    }

    @Test
    public void horoscopeCardShowsTheSignsHoroscope() throws Exception {
        View card = scrollTo(main, R.id.con_horoscope_holder);
        TextView text = card.findViewById(R.id.tv_horoscope_main_desc);
        for (int i = 0; i < 200 && text.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        String sign = main.getString(Zodiac.currentSign.getValue().getName());
        assertTrue(text.getText().toString().startsWith(sign + ", today is "));
        assertEquals(main.getString(R.string.lucky_number) + ":", ((TextView) card.findViewById(R.id.tv_lucky_number_title)).getText().toString());
    }

    static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the city page's card list down until the view shows, as a user's swipes do. */
    static View scrollTo(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 60 && find(root, id) == null; i++) {
            RecyclerView list = tallestList(root, null);
            list.scrollBy(0, 300);
            ShadowLooper.idleMainLooper();
        }
        return find(root, id);
    }

    static RecyclerView tallestList(View view, RecyclerView tallest) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getLayoutManager().canScrollVertically()
                && (tallest == null || view.getHeight() > tallest.getHeight())) {
            tallest = (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tallest = tallestList(((ViewGroup) view).getChildAt(i), tallest);
            }
        }
        return tallest;
    }
}
