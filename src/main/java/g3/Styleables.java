package g3;

import com.fenvaro.weather.R;

/** The styleable attribute sets of the app's custom views. */
public final class Styleables {

    private Styleables() {
    }

    /** ColorLinearLayout: index 0 is crossFadeBackground. */
    public static final int[] COLOR_LINEAR_LAYOUT = R.styleable.ColorLinearLayout;
}
