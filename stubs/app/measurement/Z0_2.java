package app.measurement;

import android.os.Bundle;

/** Stands in for an obfuscated Firebase measurement event logger of the app's minified build (Z0); events are not stored. */
public class Z0_2 {
    public void H(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
