package com.google.android.gms.ads;

import android.app.Activity;

/** Stands in for the Google Mobile Ads SDK's AdActivity (not served); it never shows an ad. */
public final class AdActivity extends Activity {
}
