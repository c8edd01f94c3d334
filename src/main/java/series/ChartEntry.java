package series;

/** One value of a chart series: its label, its value, and where the chart drew it (pixels). */
public class ChartEntry {
    public String label;
    public float value;
    public float x;
    public float y;
    /** Whether the entry is drawn in its own colour rather than the series' colour. */
    public boolean highlighted;
    public int color;

    public ChartEntry(String label, float value) {
        this.label = label;
        this.value = value;
    }
}
