package net.fenvaro.android.xmlparser.application;

import android.app.Application;

import androidx.core.util.Pair;

/**
 * The application base of the xmlparser library: the rate dialog asks it for the package name to
 * rate and the feedback e-mail address.
 */
public abstract class AbstractApplication extends Application {
    /** The package name to rate (may be "") and the feedback e-mail address. */
    public abstract Pair<String, String> rateParams();
}
