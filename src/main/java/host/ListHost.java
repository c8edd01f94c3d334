package host;

import android.app.Activity;

/** The screen that shows a list: its adapter reaches the activity through it. */
public class ListHost {
    public final Activity activity;

    public ListHost(Activity activity) {
        this.activity = activity;
    }
}
