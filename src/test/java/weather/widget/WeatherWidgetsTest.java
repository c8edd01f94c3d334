/*
 * Robolectric tests, with native graphics so drawn views have real pixels, of the home-screen
 * widgets, the standing weather notification and its style screen, the widget gallery and its
 * tutorial, and the daily and temperature pushes. Before each test a fresh local weather server is
 * started through StandInScreenTest.start, two widget providers are registered with the shadow
 * AppWidgetManager, and the widget theme and city maps are emptied. The helpers save cities and
 * wait for their reports, place widgets by sending the update broadcast, and render views to
 * bitmaps written under target/widgets. They also run the service that a widget tap starts, so a
 * test taps a button, runs the service and then reads the redrawn views.
 */
package weather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static fenvaro.lib.weather.weather_data.WeatherDataManagerTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.ui.activity.ActivityWeatherNotification;
import com.fenvaro.weather.ui.activity.ActivityWeatherWidget;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.weather.ui.TemperatureFormat;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;
import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import app.widget.provider.WidgetProviderInfo;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManagerTest;
import fenvaro.lib.weather.weather_data.WeatherReport;
import formatting.DateFormats;
import forecast.DailyForecast;
import notification.NotificationHelper;
import prefs.PrefsHelper;
import push.DailyPushHelper;
import standin.StandInScreenTest;
import standin.WeatherStandInServer;
import worker.TemperatureWork;

/** The home-screen widgets, the weather notification's style and refresh, the pushes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherWidgetsTest {

    /**
     * The weather server for one test, started in setUp and stopped in tearDown.
     */
    WeatherStandInServer server;
    Application app;
    /**
     * Shadow of the widget manager: it binds ids to providers and keeps the views each widget was
     * last given.
     */
    ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        server = StandInScreenTest.start();
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Makes the shadow inflate fresh views on every update instead of reapplying onto the old
        // ones, so each redraw yields a new view object; the refresh checks compare views by
        // identity.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        // These static maps outlive each test's application, so they are emptied before any widget
        // is placed.
        WidgetProviderInfo.themeByWidgetId.clear();
        WidgetProviderInfo.cityByWidgetId.clear();
        // The home screen knows the app's widget providers from its manifest.
        for (Class<?> provider : new Class[]{BaseWidget5x2Styles.class, BaseWidgetAuto.class}) {
            // Each provider is registered with only its component set, which is enough to bind ids
            // to it and to look its ids up with getAppWidgetIds.
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(app, provider);
            widgets.addInstalledProvider(info);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Saves the city and fetches its weather from the stand-in server. */
    static WeatherReport city(int id, String name, double lat, double lon, String zone) throws InterruptedException {
        // addCity returns the city's report; update with FLAG_ALL asks the server for every part,
        // and the wait holds until the current conditions have arrived.
        WeatherReport report = WeatherDataManager.addCity(WeatherDataManagerTest.city(id, name, lat, lon, zone));
        report.update(WeatherReport.FLAG_ALL, true);
        await(() -> report.current != null);
        return report;
    }

    /**
     * Static and only ever incremented, so widget ids keep rising across the tests of one run and
     * none is 0: the first is 1.
     */
    static int placed;

    /** Places a widget of the provider on the home screen, which asks the provider to draw it. */
    int place(Class<?> provider) {
        int id = ++placed;
        ComponentName component = new ComponentName(app, provider);
        widgets.bindAppWidgetId(id, component);
        // The update broadcast goes to this one provider with only the new id; idling the looper
        // delivers it, so the provider has drawn the widget before the id is returned.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        ShadowLooper.idleMainLooper();
        return id;
    }

    /** The picture a drawn widget or notification shows, laid out at its size and written under target/widgets. */
    ImageView picture(View view, int width, int height, String name) throws Exception {
        // Both specs are EXACTLY, so the view takes the given size whatever its layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap starts grey, so parts the view leaves transparent show grey in the written
        // PNG; the asserts read the frame image's own bitmap, not this one.
        bitmap.eraseColor(Color.GRAY);
        view.draw(new Canvas(bitmap));
        // The render is written to target/widgets/<name>.png, replacing any earlier file of that
        // name; the caller receives the wrv_frame_iv image inside the view.
        new File("target/widgets").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/widgets/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return view.findViewById(R.id.wrv_frame_iv);
    }

    ImageView widgetPicture(int id, String name) throws Exception {
        // Every widget is rendered at the 5x2 size read from the app's dimensions, whichever
        // provider drew it.
        return picture(widgets.getViewFor(id), app.getResources().getDimensionPixelSize(R.dimen.wrv_5x2_width),
                app.getResources().getDimensionPixelSize(R.dimen.wrv_5x2_height), name);
    }

    /** The colour of the picture's top left corner: the theme's background. */
    static int corner(ImageView picture) {
        // Reads pixel (1, 1), one pixel in from the edge; the cast needs the frame image to hold a
        // BitmapDrawable, and a transparent theme gives alpha 0 here.
        return ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /** The widget's n-th button (city, refresh, theme). */
    View button(int widgetId, int n) {
        // The top bar holds one child per button; the tests use index 0 as the city button and 1
        // as refresh.
        ViewGroup buttons = widgets.getViewFor(widgetId).findViewById(R.id.rv_top_view_container);
        return buttons.getChildAt(n).findViewById(R.id.wrv_button_iv);
    }

    /** Runs the service that a widget button's tap started. */
    void runStartedService() {
        // A shadowed click only records the service it starts; this takes the next recorded
        // intent, checks it targets WeatherWidgetService, and runs that service with it, with
        // flags 0 and start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WeatherWidgetService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(WeatherWidgetService.class, started).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** The screen's texts, in order. */
    static ArrayList<TextView> texts(View view, ArrayList<TextView> texts) {
        // Only shown TextViews are collected, depth first in child order, so indexes here match
        // those of words() taken from the same tree.
        if (view instanceof TextView && view.isShown()) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    static ArrayList<String> words(Activity screen) {
        ArrayList<String> words = new ArrayList<>();
        // Because words and texts walk the same decor view in the same order, an index found in
        // words picks the matching TextView, which the tests use to click an entry by its label.
        for (TextView text : texts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            words.add(text.getText().toString());
        }
        return words;
    }

    NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The standing notification's picture. */
    ImageView notificationPicture(String name) throws Exception {
        Notification notification = shadowOf(notifications()).getNotification(NotificationHelper.NOTIFICATION_ID);
        // The big content view is a RemoteViews; applying it into a throwaway FrameLayout inflates
        // real views, which are drawn at the screen's width and the notification's height.
        View view = notification.bigContentView.apply(app, new FrameLayout(app));
        return picture(view, app.getResources().getDisplayMetrics().widthPixels,
                app.getResources().getDimensionPixelSize(R.dimen.wrv_notification_height), name);
    }

    @Test
    public void placedWidgetsShowTheirCityAndTheirButtonsWork() throws Exception {
        city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon");
        // Two saved cities give the city button a next city to move to; Lisbon, saved first, is
        // what a newly placed widget shows.
        city(2, "Oslo", 59.91, 10.75, "Europe/Oslo");
        for (Class<?> provider : new Class[]{BaseWidget5x2Styles.class, BaseWidgetAuto.class}) {
            int id = place(provider);
            // The frame image's content description carries the name of the city drawn into it.
            assertEquals("Lisbon", widgetPicture(id, provider.getSimpleName()).getContentDescription());
            // The city button moves the widget to the next saved city; the refresh button redraws it.
            button(id, 0).performClick();
            runStartedService();
            assertEquals("Oslo", widgetPicture(id, provider.getSimpleName() + "-next").getContentDescription());
            // The refresh button fetches the widget's city anew and redraws it with what came.
            WeatherReport oslo = WeatherDataManager.getReport(2);
            // The old report object and, further on, the old view are kept so the wait can tell a
            // new fetch and a redraw apart by identity.
            Object old = oslo.current;
            button(id, 1).performClick();
            runStartedService();
            View before = widgets.getViewFor(id);
            // Both must change: the report replaced by what the server sent, and the widget given
            // a new view object.
            await(() -> oslo.current != old && widgets.getViewFor(id) != before);
            // The clock opens the alarms.
            ViewGroup clocks = widgets.getViewFor(id).findViewById(R.id.clock_container);
            // The first clock's tap is expected to start the alarms activity, whose intent the
            // shadow records.
            clocks.getChildAt(0).findViewById(R.id.wrv_clock_tv).performClick();
            assertEquals("android.intent.action.SHOW_ALARMS", shadowOf(app).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void anUpdateOfAReportRedrawsTheWidgetAndTheNotificationThatShowIt() throws Exception {
        city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon");
        city(2, "Tokyo", 35.68, 139.69, "Asia/Tokyo");
        // Tokyo, city 2, is made the notification's city through the setting key.
        PrefsHelper.putInt(app, "setting_notify_city_id", 2);
        Robolectric.buildActivity(ActivityWeatherMain.class).setup();
        int id = place(BaseWidget5x2Styles.class);
        // This widget is tied to city 2 as well, the same city the notification shows.
        WidgetProviderInfo.cityByWidgetId.put(id, 2);
        View before = widgets.getViewFor(id);
        // Clearing all notifications first makes the wait below prove a new post, not one left
        // over from setup.
        notifications().cancelAll();
        // Another part of the app (the data sync, a screen) updates Tokyo's report while Lisbon's page shows.
        WeatherDataManager.getReport(2).update(WeatherReport.FLAG_FORECAST, true);
        // Updating only FLAG_FORECAST of Tokyo's report must both post the notification again and
        // give the widget new views.
        await(() -> shadowOf(notifications()).getNotification(NotificationHelper.NOTIFICATION_ID) != null);
        assertNotSame(before, widgets.getViewFor(id));
    }

    @Test
    public void aWidgetsRefreshOfTheNotificationCityRedrawsTheNotificationWithTheMainScreenClosed() throws Exception {
        city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon");
        city(2, "Tokyo", 35.68, 139.69, "Asia/Tokyo");
        PrefsHelper.putInt(app, "setting_notify_city_id", 2);
        // No main activity is built in this test, so the widget's button and its service are the
        // only path that can post the notification.
        int id = place(BaseWidget5x2Styles.class);
        WidgetProviderInfo.cityByWidgetId.put(id, 2);
        notifications().cancelAll();
        // Button 1 is refresh; its tap only records a started service, which runs next.
        button(id, 1).performClick();
        runStartedService();
        await(() -> shadowOf(notifications()).getNotification(NotificationHelper.NOTIFICATION_ID) != null);
    }

    @Test
    public void aPinnedWidgetGetsTheChosenTheme() throws Exception {
        city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon");
        // Pinning is marked supported before the gallery is built, and the test expects the pin
        // request to bind a BaseWidgetAuto id.
        widgets.setRequestPinAppWidgetSupported(true);
        ActivityWeatherWidget gallery = Robolectric.buildActivity(ActivityWeatherWidget.class).setup().get();
        ArrayList<String> words = words(gallery);
        // The label list is the assertion message, so a failure shows every shown text.
        assertTrue(words.toString(), words.containsAll(java.util.Arrays.asList("Automatic", "Auto size", "More themes", "Colorful calendar 1", "Metal", "Warm cabin")));
        // The second automatic theme is the transparent one; the launcher places the widget and calls back.
        texts(gallery.getWindow().getDecorView(), new ArrayList<>()).get(words.lastIndexOf("Auto size")).performClick();
        // The ids are read right after the click, and the later uses of pinned[0] need at least
        // one id to be bound by then.
        int[] pinned = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, BaseWidgetAuto.class));
        // The wait holds until the gallery shows its confirmation text and the pinned widget has
        // been drawn.
        await(() -> words(gallery).contains("Widget updated") && widgets.getViewFor(pinned[0]) != null);
        // Alpha 0 at the picture's corner shows that the transparent theme was applied.
        assertEquals(0, Color.alpha(corner(widgetPicture(pinned[0], "pinned-transparent"))));
    }

    @Test
    public void theTutorialsPrevAndNextTurnItsPages() throws Exception {
        ActivityWeatherWidget gallery = Robolectric.buildActivity(ActivityWeatherWidget.class).setup().get();
        // Tapping the Metal label opens the pin tutorial dialog, which is shown on the main looper
        // and so is found after idling.
        texts(gallery.getWindow().getDecorView(), new ArrayList<>()).get(words(gallery).indexOf("Metal")).performClick();
        ShadowLooper.idleMainLooper();
        Dialog tutorial = ShadowDialog.getLatestDialog();
        TextView title = tutorial.findViewById(R.id.title);
        TextView next = tutorial.findViewById(R.id.btn_next);
        // The first page offers next; one next shows page 1's title, and prev goes back to page
        // 0's title in the same title view.
        assertEquals(app.getString(R.string.next), next.getText().toString());
        next.performClick();
        assertEquals(app.getString(R.string.tutorial_pinwidget_1_title), title.getText().toString());
        TextView prev = tutorial.findViewById(R.id.btn_prev);
        assertEquals(app.getString(R.string.tutorial_prev), prev.getText().toString());
        prev.performClick();
        assertEquals(app.getString(R.string.tutorial_pinwidget_0_title), title.getText().toString());
    }

    @Test
    public void theNotificationShowsTheChosenStyle() throws Exception {
        city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon");
        NotificationHelper.show(app);
        // The notification's default style is checked by its rendered corner colour, 0xFF303134.
        assertEquals(0xFF303134, corner(notificationPicture("notification-system-daily")));
        ActivityWeatherNotification styles = Robolectric.buildActivity(ActivityWeatherNotification.class).setup().get();
        ArrayList<String> words = words(styles);
        // The style screen lists two styles titled Hourly, and the second is clicked through
        // lastIndexOf.
        assertEquals(2, words.stream().filter("Hourly"::equals).count());
        // The second hourly style is on its background.
        texts(styles.getWindow().getDecorView(), new ArrayList<>()).get(words.lastIndexOf("Hourly")).performClick();
        ImageView picture = notificationPicture("notification-background-hourly");
        // After the style is picked, the redrawn notification's corner is 0xFF2B6CB0 and it still
        // names Lisbon, the only saved city.
        assertEquals(0xFF2B6CB0, corner(picture));
        assertEquals("Lisbon", picture.getContentDescription());
    }

    @Test
    public void theDailyPushShowsTodaysForecast() throws Exception {
        // Today is the first daily entry of the freshly fetched report; the receiver is then
        // called directly with an intent addressed to itself.
        DailyForecast today = city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon").dailyForecasts.get(0);
        new DailyPushHelper.Receiver().onReceive(app, new Intent(app, DailyPushHelper.Receiver.class));
        Notification push = shadowOf(notifications()).getNotification(NotificationHelper.DAILY_ID);
        // The push text is the day's max and min range, two spaces, then the day's description,
        // all taken from the same report.
        assertEquals(DateFormats.formatTemperatureRange(today.maxTemp, today.minTemp) + "  " + today.dayDesc,
                push.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void theTemperaturePushLeavesTheStandingNotification() throws Exception {
        WeatherReport report = city(1, "Lisbon", 38.72, -9.14, "Europe/Lisbon");
        // current_city_id points the temperature work at Lisbon, city 1.
        PrefsHelper.putInt(app, "current_city_id", 1);
        NotificationHelper.show(app);
        // The host's part: WorkManager runs the work.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // The hand-built parameters use Runnable::run as the executor and inside the task
        // executor, with run attempt 1 and generation 0, so doWork finishes within this call.
        assertEquals(ListenableWorker.Result.success(), new TemperatureWork(app, params).doWork());
        // The temperature push's title is the city name, one space, then the formatted current
        // temperature.
        assertEquals("Lisbon " + TemperatureFormat.formatTemperature(report.current.temperature),
                shadowOf(notifications()).getNotification(TemperatureWork.NOTIFICATION_ID).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The standing notification is still the ongoing one.
        Notification standing = shadowOf(notifications()).getNotification(NotificationHelper.NOTIFICATION_ID);
        // The temperature push uses its own id, so the notification under NOTIFICATION_ID is still
        // there and keeps FLAG_ONGOING_EVENT.
        assertTrue((standing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
