package seekbar;

import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

/**
 * The settings of a {@link BubbleSeekBar}: filled with the bar's current ones by
 * {@link BubbleSeekBar#getConfigBuilder()}, changed field by field, applied by {@link #build()}.
 */
public class ConfigBuilder {

    public float min;
    public float max = 100f;
    public float progress;
    /** Colour of the value written in the bubble. */
    public int textColor;
    public int trackColor;
    public int secondTrackColor;
    public int thumbColor;
    public int thumbTextColor;
    public int bubbleColor;
    public int sectionMarkColor;
    public int sectionTextColor;
    /** Whether the bar runs from right (min) to left (max). */
    public boolean rtl;

    private final BubbleSeekBar bar;

    public ConfigBuilder(BubbleSeekBar bar) {
        this.bar = bar;
    }

    /** Applies the settings to the bar and redraws it. */
    public void build() {
        bar.config(this);
    }
}
