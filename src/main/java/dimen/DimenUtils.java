/*
 * Static helpers that turn dp and sp values into pixels, or read the screen width, from display
 * metrics. dpToPx uses the system resources, so it needs no Context. At density 2.0, 14 dp becomes
 * 28 px.
 */
package dimen;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to pixels with the system's display metrics.
 */
public final class DimenUtils {

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static float spToPx(Context context, float sp) {
        // sp values go through the context's metrics, so the user's font scale applies.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
