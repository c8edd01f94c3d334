/*
 * A FrameLayout subclass whose protected constructor passes a null Context to the superclass.
 */
package ads.view;

import android.widget.FrameLayout;

@Deprecated
public final class DeprecatedAdFrameHolder extends FrameLayout {
    protected DeprecatedAdFrameHolder() {
        super(null);
    }
}
