package chartdata;

import series.ChartSeries;

/**
 * A series drawn as a line: its colour, thickness, whether it is smoothed, the gradient under it,
 * and whether its points and values are drawn. Feels-like sets also carry the offset their values
 * were shifted by and each hour's weather code; wind sets carry each hour's wind direction.
 */
public class LineDataSet extends ChartSeries {
    public int lineColor = 0xFFFFFFFF;
    public float thickness = 4.0f;
    public boolean smooth;
    public boolean fill;
    public int[] gradientColors;
    public boolean drawPoints;
    public boolean drawValues;
    public boolean showDots;
    public boolean showLabels;
    public boolean showPoints;
    /** The amount subtracted from the values before they were given (0 if none). */
    public double offset;
    public boolean allNonPositive;
    public int[] weatherCodes;
    public double[] directions;

    public LineDataSet(String[] labels, float[] values) {
        super(labels, values);
    }

    public LineDataSet(String[] labels, double[] values) {
        super(labels, toFloats(values));
    }

    public LineDataSet(String[] labels, double[] values, double offset, int[] weatherCodes, boolean allNonPositive) {
        this(labels, values);
        this.offset = offset;
        this.weatherCodes = weatherCodes;
        this.allNonPositive = allNonPositive;
    }

    public LineDataSet(String[] labels, float[] values, double[] directions) {
        this(labels, values);
        this.directions = directions;
    }

    public LineDataSet(String[] labels, float[] values, float[] directions) {
        this(labels, values);
        this.directions = new double[directions.length];
        for (int i = 0; i < directions.length; i++) {
            this.directions[i] = directions[i];
        }
    }

    private static float[] toFloats(double[] values) {
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            floats[i] = (float) values[i];
        }
        return floats;
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        lineColor = color;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    public void setLineWidth(float width) {
        setThickness(width);
    }

    public void setSmooth() {
        smooth = true;
    }

    public void applySmoothStyle() {
        setSmooth();
    }

    public void disableSmooth() {
        smooth = false;
    }

    /** Fills the area under the line with a vertical gradient from the first colour to the last. */
    public void setGradientFill(int[] colors) {
        fill = true;
        gradientColors = colors;
    }

    public void setGradientColors(int[] colors) {
        setGradientFill(colors);
    }

    public void enableFill() {
        fill = true;
    }

    /** Draws a dot at each point. */
    public void applyDotsStyle() {
        drawPoints = true;
    }

    public boolean pointsShown() {
        return drawPoints || showDots || showPoints;
    }

    public boolean valuesShown() {
        return drawValues || showLabels;
    }
}
