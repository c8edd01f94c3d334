package com.fenvaro.weather.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch;
import com.fenvaro.weather.ui.activity.ActivityWeatherMain;
import com.fenvaro.weather.ui.activity.MainScreenStartTest;

import app.weather.holder.AdHolder;
import app.weather.ui.AppSettings;
import billing.PrefsManager;
import net.fenvaro.android.xmlparser.PrivacyActivity;
import playbilling.PlayBillingService;
import prefs.PrefsHelper;
import standin.WeatherStandInServer;
import vip.VipChecker;
import weather.main.WeatherPagerItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The VIP page, billing through the stand-in Play service, the VIP state and the ad slots. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    WeatherStandInServer server;
    PlayBillingService play;

    @Before
    public void setUp() throws Exception {
        server = MainScreenStartTest.startWithACity();
        play = PlayStoreHost.install();
        PrefsHelper.putBoolean(AppSettings.app, "KEY_APP_LAUNCH_GUIDE_SHOW", false);
        // The VIP state's store is the first test's (PrefsManager keeps it): each test starts unpaid.
        PrefsManager.Companion.getInstance().getPrefs().edit().clear().commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lets steps seconds pass, starting each screen that the one before asks for; the last one comes back. */
    static Activity follow(Activity activity, int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            // Billing answers on the billing library's threads: give them time within each second.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) throws InterruptedException {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Activity launch() throws InterruptedException {
        // Robolectric's clock jumps ahead, by seconds, while other code in the process sleeps, past the
        // launch's longest wait: here the launch waits for billing's answer as long as that takes.
        return launch(Long.MAX_VALUE);
    }

    static Activity launch(long launchTimeout) throws InterruptedException {
        ActivityController<ActivityWeatherLaunch> controller = Robolectric.buildActivity(ActivityWeatherLaunch.class).create();
        controller.get().launchTimeout = launchTimeout;
        Activity launch = controller.start().postCreate(null).resume().visible().get();
        // The launch waits for billing's answer, which comes on billing's threads: until it goes on,
        // the clock runs at half their pace, up to ten seconds.
        for (int i = 0; i < 100 && !launch.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return follow(launch, 20);
    }

    static ArrayList<String> texts(View view, ArrayList<String> into) {
        if (view.isShown() && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void launchOfferOpensThePageWithTheCatalogueAndNothingIsBought() throws Exception {
        // Play answers after the launch's least wait: the launch waits for it.
        play.startUpMs = 2000;
        Activity page = launch();
        assertEquals("fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity", page.getClass().getName());
        ArrayList<String> shown = texts(page.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("$2.99") && shown.contains("$19.99") && shown.contains("$14.99"));
        // Continue: Play's purchase screen ends cancelled, and the app stays unpaid.
        page.findViewById(R.id.btnContinue).performClick();
        follow(page, 3);
        assertFalse(VipChecker.isVip(page));
        page.findViewById(R.id.restore).performClick();
        follow(page, 3);
        assertEquals(page.getString(R.string.vip_status_not_activated), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.termsOfUse).performClick();
        Intent terms = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://policy.example/privacy", terms.getStringExtra(PrivacyActivity.EXTRA_URL));
        // Within 12 hours the next launch goes straight to the main screen; 12 hours after the offer, it is back.
        assertEquals(ActivityWeatherMain.class, launch().getClass());
        long offered = PrefsHelper.getLong(page, "KEY_LAST_AUTO_SHOW_VIP_VIEW");
        PrefsHelper.putLong(page, "KEY_LAST_AUTO_SHOW_VIP_VIEW", offered - TimeUnit.HOURS.toMillis(12) - TimeUnit.MINUTES.toMillis(1));
        assertEquals(page.getClass(), launch().getClass());
    }

    @Test
    public void choosingTheLifetimePlanKeepsContinueWhichStartsItsPurchase() throws Exception {
        Activity page = launch();
        // The third plan, the lifetime item at its welcome price, chosen.
        View lifetime = ((ViewGroup) page.findViewById(R.id.itemList)).getChildAt(2);
        assertTrue(texts(lifetime, new ArrayList<>()).contains("$14.99"));
        lifetime.performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.continueTab).getVisibility());
        page.findViewById(R.id.btnContinue).performClick();
        follow(page, 3);
        assertEquals("[vip_item_new]", play.purchaseScreens.toString());
    }

    @Test
    public void aLaunchAfterOneThatBillingAnsweredLateOffersAgainAndNotWithin12Hours() throws Exception {
        // Play answers after the launch's longest wait: the launch offers on the stored flag and stores it false.
        play.startUpMs = 6000;
        Activity page = launch(0);
        assertEquals("fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity", page.getClass().getName());
        assertFalse(PrefsHelper.getBoolean(page, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", true));
        // With Play answering, the next launch decides on the 12 hours: it offers, and the one after it does not.
        assertEquals(page.getClass(), launch().getClass());
        assertEquals(ActivityWeatherMain.class, launch().getClass());
    }

    @Test
    public void continueWithNoPlansLaunchesNothing() throws Exception {
        // A lifetime item bought before: the page has no plans.
        play.deliver(AppSettings.app, "vip_item");
        Activity page = launch();
        assertTrue(texts(page.getWindow().getDecorView(), new ArrayList<>()).contains(page.getString(R.string.vip_offers_error)));
        // A crash on the main thread would end the app: it is caught here.
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        page.findViewById(R.id.btnContinue).performClick();
        follow(page, 2);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void anOpenPageTurnsToTheVipStateWhenAPurchaseArrives() throws Exception {
        Activity page = launch();
        // The first plan, a subscription, chosen.
        ((ViewGroup) page.findViewById(R.id.itemList)).getChildAt(0).performClick();
        play.deliver(page, "vip_item");
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < 10 && !shown.contains(page.getString(R.string.vip_offers_error)); i++) {
            shown = texts(follow(page, 1).getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(shown.toString(), shown.contains(page.getString(R.string.vip_offers_error)) && !shown.contains("$2.99"));
        // The plan chosen before is let go: Continue is gone.
        assertEquals(View.GONE, page.findViewById(R.id.continueTab).getVisibility());
    }

    @Test
    public void aPendingPurchaseLeavesTheAppUnpaid() throws Exception {
        Activity page = launch();
        play.deliver(page, "vip_date", true);
        follow(page, 3);
        assertFalse(VipChecker.isVip(page));
    }

    @Test
    public void deliveredPurchaseMakesTheAppVipAndEndsTheAdPaths() throws Exception {
        Activity page = launch();
        play.deliver(page, "vip_date");
        follow(page, 3);
        assertTrue(VipChecker.isVip(page));
        assertTrue(AppSettings.isVipEnabled());
        // A VIP gets no offer, and the main list's ad slots load nothing and show no card.
        PrefsHelper.putLong(page, "KEY_LAST_AUTO_SHOW_VIP_VIEW", 0);
        ActivityWeatherMain main = (ActivityWeatherMain) launch();
        for (int position : new int[]{3, 9}) {
            AdHolder slot = adSlot(main, position);
            assertEquals(0, slot.binding.itemAdLayout.getChildCount());
            assertEquals(View.GONE, slot.binding.holderAd.getVisibility());
        }
    }

    @Test
    public void mainListAdSlotsHideOnNoFill() throws Exception {
        ActivityWeatherMain main = (ActivityWeatherMain) follow(Robolectric.buildActivity(ActivityWeatherMain.class).setup().get(), 10);
        for (int position : new int[]{3, 9}) {
            assertEquals(View.GONE, adSlot(main, position).binding.holderAd.getVisibility());
        }
    }

    @Test
    public void openingTheAppLogsTheOpenEventsAndQueuesTheStatisticsUpload() throws Exception {
        android.content.SharedPreferences collect = AppSettings.app.getSharedPreferences("music_share_date", 0);
        for (int i = 0; i < 500 && collect.getInt("Collect.openTime", 0) == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, collect.getInt("Collect.openTime", 0));
        assertTrue(collect.getLong("Collect.fstOpenTime", 0) > 0);
        assertFalse(androidx.work.WorkManager.getInstance(AppSettings.app)
                .getWorkInfosByTag(com.fenvaro.promotion.statistics.worker.StatisticsEventWorker2.class.getName()).get().isEmpty());
    }

    @Test
    public void slot305AndPaidEventsHearBack() throws Exception {
        ads.nativead.NativeAdRegistry registry = (ads.nativead.NativeAdRegistry) ((module.ModuleBase) com.fenvaro.promotion.ads.helper.AdActivityHelper
                .Companion.getInstance(RuntimeEnvironment.getApplication()).getAdSources().get(0)).getComponents().get(2);
        String[] heard = new String[1];
        callback.NativeAdCallback slot = new callback.NativeAdCallback() {
            public void onAdEvent() {
            }

            public void onError(String message) {
                heard[0] = message;
            }
        };
        registry.bindAd(305, 0, 1, 1, AppSettings.app, new android.widget.FrameLayout(AppSettings.app), slot);
        assertEquals("no fill", heard[0]);
        // A native ad made: the queued binder gives it a paid-event listener, which counts a USD event.
        com.google.android.gms.ads.OnPaidEventListener[] bound = new com.google.android.gms.ads.OnPaidEventListener[1];
        new ads.nativead.NativeAdLoadedListener(null, new ads.nativead.NativeAdStyleSix(), 0, slot).onNativeAdLoaded(
                new com.google.android.gms.ads.nativead.NativeAd() {
                    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
                        return null;
                    }

                    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) {
                        bound[0] = listener;
                    }

                    public void destroy() {
                    }
                });
        // The collector's store, opened by the first paid event of the process.
        android.content.SharedPreferences revenue = app.ads.revenue.AdValueCollector.INSTANCE.getPrefsLazy().getValue();
        long before = revenue.getLong("totalRevenueMicros", 0);
        bound[0].onPaidEvent(new com.google.android.gms.ads.AdValue(3, "USD", 5000));
        for (int i = 0; i < 500 && revenue.getLong("totalRevenueMicros", 0) == before; i++) {
            Thread.sleep(20);
        }
        assertEquals(before + 5000, revenue.getLong("totalRevenueMicros", 0));
    }

    /** The card at position of the first page's list, after the list has bound it. */
    static AdHolder adSlot(ActivityWeatherMain main, int position) {
        RecyclerView list = ((WeatherPagerItem) main.pageAdapter.pages.get(0)).binding.weatherMainRecycler;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (AdHolder) list.findViewHolderForAdapterPosition(position);
    }
}
