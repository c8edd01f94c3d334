package com.fenvaro.weather.vip;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;

import java.io.File;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import playbilling.PlayBillingService;

/**
 * The host's part for billing: the device's Play Store, with the stand-in billing service
 * (stubs/playbilling) as the service that the billing library binds.
 */
public final class PlayStoreHost {
    private PlayStoreHost() {
    }

    public static PlayBillingService install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayBillingService service = new PlayBillingService(new File("stubs/playbilling/catalogue.csv"));
        ComponentName component = new ComponentName(PlayBillingService.PACKAGE, PlayBillingService.class.getName());
        Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(PlayBillingService.BIND_ACTION));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(component, service);
        return service;
    }
}
