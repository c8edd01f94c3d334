package launchguide;

import java.util.HashMap;

import kotlin.Pair;

/**
 * How a guide screen looks and what it does after its last page. Colours named ...Color are
 * colour resource ids; ...Colors are colour ints.
 */
public class LaunchGuideBuilder {
    /** The cursor's dots: first the normal one, then the selected one; null keeps the defaults. */
    public Pair<Integer, Integer> cursorColors;
    /** first for the titles, second for the details and the skip button. */
    public Pair<Integer, Integer> textColors = new Pair<>(android.graphics.Color.WHITE, android.graphics.Color.WHITE);
    public int backgroundColor = android.R.color.black;
    /** A drawable for the next button; 0 keeps the layout's own. */
    public int nextButtonBackground;
    public int allowButtonColor = android.R.color.holo_blue_light;
    public String searchingAnimation;
    public String successAnimation;
    /** After the last page, the location step comes before the next screen. */
    public boolean needLocation = true;
    public boolean lightStyle;
    /** Text colours and backgrounds of the views, by view id, of the ads shown on the pages. */
    public HashMap<Integer, Integer> textIdAndColorMap = new HashMap<>();
    public HashMap<Integer, Integer> bgIdAndColorMap = new HashMap<>();
}
