package E3;

import android.content.res.Resources;
import android.view.View;

/** A view that restyles itself from the attributes of a theme when the app's theme changes. */
public interface Themeable {

    /** Re-reads the theme attributes that the view took from its XML and applies them. */
    void setTheme(Resources.Theme theme);

    /** The view that the theme is applied to. */
    View getView();
}
