package app.measurement;

import android.os.Bundle;

/** Stands in for an obfuscated Firebase measurement event listener of the app's minified build (X1): an event's origin and parameters. */
public interface X1_2 {
    void b(String origin, Bundle params);
}
