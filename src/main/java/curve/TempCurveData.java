package curve;

import java.util.ArrayList;
import java.util.List;

/**
 * The two temperature rows (highs and lows, or one row of another value) of a list of forecast
 * items that one curve runs through, drawn piece by piece by each item's curve view.
 */
public class TempCurveData {

    /** The upper row, one value per item (the highs). */
    public List<Integer> primaryValues = new ArrayList<>();
    /** The lower row, one value per item (the lows); may be empty. */
    public List<Integer> secondaryValues = new ArrayList<>();
    /** The largest and the smallest value of both rows. */
    public int maxValue;
    public int minValue;
    /** The pixel height that the spread of the values takes up in a curve view. */
    public int curveHeight;
    /** The scale of the value labels. */
    public float textScale = 1f;

    /**
     * Takes the rows and works out their range. A wider spread takes more height, from
     * {@code minHeight} (no spread) to {@code maxHeight} (30 degrees or more).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void build(List primary, List secondary, int minHeight, int maxHeight, float textScale) {
        primaryValues = toInts(primary);
        secondaryValues = toInts(secondary);
        this.textScale = textScale;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (List<Integer> row : List.of(primaryValues, secondaryValues)) {
            for (int v : row) {
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
        }
        if (max < min) {
            max = 0;
            min = 0;
        }
        maxValue = max;
        minValue = min;
        float share = Math.min(1f, (max - min) / 30f);
        curveHeight = Math.round(minHeight + (maxHeight - minHeight) * share);
    }

    /** How far below the top of the curve the value lies, 0 for the largest, 1 for the smallest. */
    public float fraction(int value) {
        return maxValue == minValue ? 0.5f : (maxValue - value) / (float) (maxValue - minValue);
    }

    private static List<Integer> toInts(List<?> values) {
        List<Integer> out = new ArrayList<>();
        if (values != null) {
            for (Object v : values) {
                out.add(v instanceof Number ? ((Number) v).intValue() : 0);
            }
        }
        return out;
    }
}
