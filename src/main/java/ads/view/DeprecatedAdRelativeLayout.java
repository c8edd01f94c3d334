/*
 * A RelativeLayout subclass that adds nothing beyond being built from a Context.
 */
package ads.view;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class DeprecatedAdRelativeLayout extends RelativeLayout {
    public DeprecatedAdRelativeLayout(Context context) {
        super(context);
    }
}
