package series;

import java.util.ArrayList;
import java.util.List;

/** A labelled row of values that a chart draws as a line or as bars. */
public abstract class ChartSeries {
    public final List<ChartEntry> entries = new ArrayList<>();
    public int color = 0xFF000000;
    public float alpha = 1.0f;

    protected ChartSeries() {
    }

    protected ChartSeries(String[] labels, float[] values) {
        for (int i = 0; i < values.length; i++) {
            entries.add(new ChartEntry(labels != null && i < labels.length ? labels[i] : "", values[i]));
        }
    }

    public int size() {
        return entries.size();
    }

    public float[] getValues() {
        float[] values = new float[entries.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = entries.get(i).value;
        }
        return values;
    }

    /** Replaces the values in order; values beyond the series' size are ignored. */
    public void updateValues(float[] values) {
        for (int i = 0; i < values.length && i < entries.size(); i++) {
            entries.get(i).value = values[i];
        }
    }

    /** Replaces the values, keeping the labels of the entries that stay. */
    public void setValues(float[] values) {
        List<ChartEntry> old = new ArrayList<>(entries);
        entries.clear();
        for (int i = 0; i < values.length; i++) {
            entries.add(new ChartEntry(i < old.size() ? old.get(i).label : "", values[i]));
        }
    }

    public void setColor(int color) {
        this.color = color;
    }
}
