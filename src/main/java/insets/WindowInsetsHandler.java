package insets;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps an edge-to-edge screen's content clear of the system bars by padding the view with their
 * insets. sides: 1 pads the top (status bar), 2 the bottom (navigation bar), 3 both.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final int sides;
    public final Activity activity;

    public WindowInsetsHandler(int sides, Activity activity) {
        this.sides = sides;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int top = (sides & 1) != 0 ? bars.top : view.getPaddingTop();
        int bottom = (sides & 2) != 0 ? bars.bottom : view.getPaddingBottom();
        view.setPadding(bars.left, top, bars.right, bottom);
        return insets;
    }
}
