package C3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;

/**
 * Base of the sun/moon rise cards: the icons the trend views draw, the format of the times shown,
 * and the length of the last sun day shown.
 */
public class Constants extends FrameLayout {
    public int sunIconResId;
    public int moonRiseSetResId;
    public SimpleDateFormat dateFormat;
    public long disSunRiseAndSetTime;

    public Constants(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSimpleDateFormat(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /** Shows the first view and hides the second. */
    public void prioritize(View shown, View hidden) {
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
    }

    public long getDisSunRiseAndSetTime() {
        return disSunRiseAndSetTime;
    }

    public void setDisSunRiseAndSetTime(long disSunRiseAndSetTime) {
        this.disSunRiseAndSetTime = disSunRiseAndSetTime;
    }
}
