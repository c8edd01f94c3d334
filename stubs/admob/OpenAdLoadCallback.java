package admob;

import weather.ads.AdLoader;

/** Stands in for the Google Mobile Ads SDK's app open ad load callback (obfuscated; not served). */
public abstract class OpenAdLoadCallback extends AdLoader.LoadCallback {
}
