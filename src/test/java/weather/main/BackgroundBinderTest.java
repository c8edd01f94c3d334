/*
 * Checks that a screen bound through BackgroundBinder repaints its window when a colour resource
 * is posted to BackgroundState.
 */
package weather.main;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import theme.BackgroundState;

/** A background posted by the main screen repaints the window of a screen bound to it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundBinderTest {

    @Test
    public void postedBackgroundPaintsTheWindow() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so it is in place when the activity creates its window.
        controller.get().setTheme(R.style.MainTheme);
        AppCompatActivity activity = controller.setup().get();

        // The binder is attached before the value is posted, and the decor view's background is
        // then expected to be a ColorDrawable of that colour.
        BackgroundBinder.applyBackground(activity);
        BackgroundState.backgroundRes.setValue(R.color.uv_level_low);

        ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(activity.getColor(R.color.uv_level_low), background.getColor());
        // getBackgroundId reports the same resource id that was posted.
        assertEquals(R.color.uv_level_low, BackgroundState.getBackgroundId());
    }
}
