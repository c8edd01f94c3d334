package pollutant;

/** One pollutant reading of the AQI card: its name, value (negative: no reading) and row index. */
public final class PollutantItem {
    public final String name;
    public final int value;
    public final int index;

    public PollutantItem(String name, int value, int index) {
        this.name = name;
        this.value = value;
        this.index = index;
    }
}
