package viewstyle;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Colours a view tree for the background it sits on. */
public final class ViewStyler {
    private ViewStyler() {
    }

    /** Gives every text in the tree this colour and tints every image with it. */
    public static void setColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setColor(group.getChildAt(i), color);
            }
        }
    }
}
