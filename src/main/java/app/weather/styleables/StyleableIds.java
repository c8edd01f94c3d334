package app.weather.styleables;

public final class StyleableIds
{
    /**
     * Values in every array here are in ascending order, and an entry's position is how it is
     * referred to, so inserting or reordering shifts every later index.
     */
    public static final int[] sliderAttrs = {
            2130968672,
            2130968976,
            2130969458,
            2130969580,
            2130970172
    };

    public static final int[] tabAttrs = {
            2130969114,
            2130969115,
            2130969116,
            2130969117,
            2130969118
    };

    public static final int[] chipAttrs = {
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969258,
            2130969259,
            2130969260,
            2130969261
    };

    public static final int[] gaugeAttrs = {
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728
    };
}
