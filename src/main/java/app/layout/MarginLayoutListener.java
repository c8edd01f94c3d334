package app.layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the ad placeholder its top and bottom margins while it shows an ad, and none while it is
 * empty.
 */
public final class MarginLayoutListener implements View.OnLayoutChangeListener {
    public final int topMargin;
    public final ViewGroup placeholder;
    public final int bottomMargin;

    public MarginLayoutListener(int topMargin, ViewGroup placeholder, int bottomMargin) {
        this.topMargin = topMargin;
        this.placeholder = placeholder;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!(placeholder.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) placeholder.getLayoutParams();
        boolean showsAd = placeholder.getChildCount() > 0;
        int wantedTop = showsAd ? topMargin : 0;
        int wantedBottom = showsAd ? bottomMargin : 0;
        // Only a change is applied, so the new layout does not start another one.
        if (params.topMargin != wantedTop || params.bottomMargin != wantedBottom) {
            params.topMargin = wantedTop;
            params.bottomMargin = wantedBottom;
            placeholder.setLayoutParams(params);
        }
    }
}
