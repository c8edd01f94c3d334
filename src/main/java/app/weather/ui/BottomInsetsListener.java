package app.weather.ui;

import android.view.View;
import android.view.WindowInsets;

import insets.BottomInsetCallback;

/**
 * Passes the bottom system-window inset to the callback only when it is at or below the threshold.
 * The insets are always returned unchanged.
 */
public final class BottomInsetsListener implements android.view.View.OnApplyWindowInsetsListener {

    public final int threshold;
    public final BottomInsetCallback callback;

    public BottomInsetsListener(int threshold, BottomInsetCallback callback) {
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        BottomInsetCallback insetsCallback = this.callback;
        int bottomInset;
        try {
            // Null insets count as 0, so the callback then receives 0.
            bottomInset = windowInsets != null ? windowInsets.getSystemWindowInsetBottom() : 0;
            if (bottomInset > this.threshold) {
                return windowInsets;
            } else {
                insetsCallback.onBottomInset(bottomInset);
                return windowInsets;
            }
        } catch (Exception exception) {
            // A failure, including one thrown by the callback, is only logged, and the insets are
            // still returned.
            exception.printStackTrace();
            return windowInsets;
        }
    }
}
