package com.fenvaro.weather.view.chart.view;

import axis.ChartAxis;

/** The look of the app's charts. */
public final class ChartStyles {

    private ChartStyles() {
    }

    /** Which way a chart's values run: VERTICAL draws them up the vertical axis. */
    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    /** Labels, axes and grid of a chart. */
    public static class Style {
        public int labelColor = 0xFF000000;
        public ChartAxis.LabelPosition labelPosition = ChartAxis.LabelPosition.OUTSIDE;
        public ChartAxis.ChartFillType fillType = ChartAxis.ChartFillType.NONE;
        public boolean hasXAxis = true;
        public boolean hasYAxis = true;
        public boolean xAxisVisible = true;
        public boolean yAxisVisible = true;
        public boolean showAxis = true;
        public int axisColor = 0xFF000000;
        public float axisThickness = 1.0f;
        public float lineThickness = 1.0f;
        public boolean showGrid;
        public int gridColor = 0xFF000000;
        public float gridThickness = 1.0f;

        /** Both names of the axis flags must allow it. */
        public boolean drawsXAxis() {
            return showAxis && hasXAxis && xAxisVisible;
        }

        public boolean drawsYAxis() {
            return showAxis && hasYAxis && yAxisVisible;
        }
    }

    /** The style with the paints a chart draws with. */
    public static class ChartPaint extends Style {
    }
}
