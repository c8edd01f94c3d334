package g3;

import com.fenvaro.weather.R;

/** The styleable attribute sets of the app's custom views. */
public final class Styleables {

    private Styleables() {
    }

    /** ColorLinearLayout: index 0 is crossFadeBackground. */
    public static final int[] COLOR_LINEAR_LAYOUT = R.styleable.ColorLinearLayout;

    /**
     * HourCurveBase: index 2 fill end colour, 4 fill start colour, 9 curve colour, 29 divider
     * colour, 32 hour count, 34 text size.
     */
    public static final int[] HOUR_CURVE = R.styleable.HourCurve;
}
