package D4;

import android.os.Handler;

/** Stands in for an obfuscated Play services class of the app's minified build (D4.e). */
public class e_2 {
    public Handler S;
}
