/*
 * A FrameLayout built from a Context. Its media-content and image-scale-type setters keep no
 * state, so calling them leaves the view as it is.
 */
package ads.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.AdMediaContent;

@Deprecated
public final class DeprecatedAdFrameLayout extends FrameLayout {
    public DeprecatedAdFrameLayout(Context context) {
        super(context);
    }

    public void setMediaContent(AdMediaContent mediaContent) {
    }

    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    }
}
