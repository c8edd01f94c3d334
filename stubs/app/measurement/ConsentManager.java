package app.measurement;

import android.os.Bundle;

/** Stands in for the consent component of Firebase measurement internals, the members used here. */
public class ConsentManager {
    public Object host;

    public void applyConsent(Bundle bundle, int source, long time) {
    }
}
