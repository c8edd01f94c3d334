package net.fenvaro.android.xmlparser.application;

import android.app.Application;

import androidx.core.util.Pair;

/**
 * Stands in for the maker's xmlparser library's application base (not served): the rate dialog
 * asks it for the package name to rate and the feedback e-mail address.
 */
public abstract class AbstractApplication extends Application {
    /** The package name to rate (may be "") and the feedback e-mail address. */
    public abstract Pair<String, String> rateParams();
}
