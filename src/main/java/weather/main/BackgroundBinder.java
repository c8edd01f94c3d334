/*
 * Ties an activity's window background to the shared BackgroundState.backgroundRes LiveData,
 * taking each emitted value as a drawable resource id for the window. The observer follows the
 * activity's lifecycle, so updates stop once it is destroyed.
 */
package weather.main;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import theme.BackgroundState;

public final class BackgroundBinder {
    public Drawable background;
    public int backgroundResId;

    public static void applyBackground(AppCompatActivity activity) {
        BackgroundState.backgroundRes.observe(activity, new Observer() {
            @Override
            public final void onChanged(Object o) {
                Integer resId = (Integer) o;
                activity.getWindow().setBackgroundDrawableResource(resId);
            }
        });
    }
}
