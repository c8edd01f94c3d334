/*
 * Robolectric tests that drive the radar views through the app's activities, against the local
 * weather server the base class starts before each test, with the device network marked online.
 * The first test builds the radar activity and checks the page URL made from the city's
 * coordinates. It then fetches that page from the server to check it declares the JavaScript the
 * buttons call, and clicks each button, reading the last URL the WebView shadow recorded. The
 * second test moves the main screen's radar card into the full-screen activity and back. The third
 * scrolls the main list to the earthquake card and reaches the last entry of its layer list.
 */
package radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase;
import com.fenvaro.weather.ui.activity.ActivityMsnRadar;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.ui.activity.MainScreenStartTest;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.fenvaro.weather.view.radar.GoWeatherRadarView;

import app.weather.holder.EarthQuakeHolder;
import app.weather.ui.AppSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import standin.StandInScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The radar screens of the main screen's city: the radar layout, its page and its buttons; the full-screen radar. */
@RunWith(RobolectricTestRunner.class)
public class RadarScreenTest extends StandInScreenTest {

    @Before
    public void connect() {
        online();
    }

    @Test
    public void radarScreenBuildsTheLayoutWhoseButtonsReachTheCitysPage() throws Exception {
        // The city's coordinates, 38.72 and -9.14, come back as the lat and lon of the radar URL
        // checked below.
        WeatherDataManager.addCity(city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon"));
        // The main screen is built and set up before the radar screen, and that radar screen's URL
        // carries this city's coordinates.
        Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        ActivityWeatherWindyRadarBase screen = Robolectric.buildActivity(ActivityWeatherWindyRadarBase.class).setup().get();
        // The radar layout is the first child of the radar_layout frame, so it is reached through
        // getChildAt(0) and a cast.
        GoWeatherRadarLayout radar = (GoWeatherRadarLayout) ((FrameLayout) screen.findViewById(R.id.radar_layout)).getChildAt(0);
        GoWeatherRadarView page = radar.radarWebView;
        String url = server.getBaseUrl() + "radar?lat=38.72&lon=-9.14";
        // Robolectric does not run the page: the WebView shadow only records the last URL passed
        // to it, and every page assertion below reads that record.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        String html;
        // The page is fetched over a plain URL connection, since the shadowed WebView never loads
        // it, to check that it declares what the host and the buttons call.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Each name is also the assertion message, so a failure tells which declaration the page
        // lacks.
        for (String name : new String[]{"var setting_obj", "function changeLayer(", "function zoom_in(", "function zoom_out("}) {
            assertTrue(name, html.contains(name));
        }

        // The host's part: the page has loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // Once the page has finished, the layout loads a javascript: URL that reads setting_obj
        // for the current layer; only that fragment is checked.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("setting_obj['unit-' + cur_layout_id]"));
        // Each zoom button loads a javascript: URL that calls the page's function, so the last
        // loaded URL is exactly that call.
        radar.binding.btnZoomIn.performClick();
        assertEquals("javascript:zoom_in();", shadowOf(page).getLastLoadedUrl());
        radar.binding.btnZoomOut.performClick();
        assertEquals("javascript:zoom_out();", shadowOf(page).getLastLoadedUrl());
        radar.binding.btnLayer.performClick();
        assertEquals(View.VISIBLE, radar.binding.layerCard.getVisibility());
        // Choosing wind saves the layer key in AppSettings, loads script with cur_layout_id set to
        // it, and swaps the layer button's icon; the shadow drawable tells which resource the icon
        // was made from.
        radar.binding.btnWind.performClick();
        assertEquals("wind-layout", AppSettings.getGoLayer());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("var cur_layout_id = 'wind-layout'"));
        assertEquals(R.mipmap.ic_go_layer_wind, shadowOf(((ImageView) radar.binding.btnLayer).getDrawable()).getCreatedFromResId());
        // The settings list the layers by their titles.
        radar.binding.btnSettings.performClick();
        // The dialog is shown through the main looper, so the looper is idled before ShadowDialog
        // reports the latest dialog.
        ShadowLooper.idleMainLooper();
        ListView layers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Entry 1 of the dialog's list is expected to be the wind layer's title.
        assertEquals(screen.getString(R.string.radar_layer_wind), layers.getAdapter().getItem(1));
    }

    @Test
    public void msnRadarScreenShowsTheMainScreensRadarCardFullAndGivesItBack() throws Exception {
        WeatherDataManager.addCity(city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon"));
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().get();
        // The user scrolls the main screen down to its radar card.
        main.pageAdapter.getPage(0).binding.weatherMainRecycler.scrollToPosition(8);
        // Scrolling only requests the position; the loop idles the main looper until the
        // application holds the radar card's web view in msnWebView.
        await(() -> ApplicationWeatherBase.getInstance().msnWebView != null);
        // The web view's grandparent is the radar view that moves between screens, and that view's
        // parent is the card it must return to; both are kept to compare parents later.
        View radar = (View) ApplicationWeatherBase.getInstance().msnWebView.getParent().getParent();
        ViewParent card = radar.getParent();

        // Setting up the full-screen activity must not finish it, and it must move the same radar
        // view into its radarRoot.
        ActivityController<ActivityMsnRadar> controller = Robolectric.buildActivity(ActivityMsnRadar.class).setup();
        assertTrue(!controller.get().isFinishing());
        assertSame(controller.get().binding.radarRoot, radar.getParent());
        // Destroying the full-screen activity hands the radar view back to the very same card
        // object, checked by identity.
        controller.pause().stop().destroy();
        assertSame(card, radar.getParent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words' real widths and heights
    public void theMainListsEarthquakeCardShowsItsLayerButtonAndReachesPressureInItsLayerList() throws Exception {
        WeatherDataManager.addCity(city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon"));
        // visible() attaches the window, so views get a real layout and global visible rectangles,
        // which the final check depends on.
        ActivityWeatherMain main = Robolectric.buildActivity(ActivityWeatherMain.class).setup().visible().get();
        RecyclerView cards = main.pageAdapter.getPage(0).binding.weatherMainRecycler;
        cards.scrollToPosition(10);
        // Position 10 of the main list holds the earthquake card; the loop waits until the
        // recycler has bound a holder there.
        await(() -> cards.findViewHolderForAdapterPosition(10) != null);
        GoWeatherRadarLayout radar = (GoWeatherRadarLayout) ((EarthQuakeHolder) cards.findViewHolderForAdapterPosition(10))
                .binding.earthQuakeLayout.getChildAt(0);
        // The card tints the button's icon white: its ground is not.
        assertNotEquals(Color.WHITE, ((ColorDrawable) radar.binding.btnLayer.getBackground()).getColor());
        radar.binding.btnLayer.performClick();
        MainScreenStartTest.run(2);
        // The user scrolls the list, in the 220dp frame, down to its last layer.
        View pressure = radar.binding.btnPressure;
        ((ScrollView) radar.binding.layerCard.getParent()).scrollTo(0, pressure.getBottom());
        MainScreenStartTest.run(2);
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing shows, and the height check requires the
        // whole button, not a clipped slice, to be on screen before the click.
        assertTrue(pressure.getGlobalVisibleRect(shown) && shown.height() == pressure.getHeight());
        pressure.performClick();
        // Clicking the pressure entry stores its layer key, as the wind click does in the first
        // test.
        assertEquals("pressure-layout", AppSettings.getGoLayer());
    }
}
