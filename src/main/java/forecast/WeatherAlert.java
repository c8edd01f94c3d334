package forecast;

/**
 * A weather warning for a city, valid from start to end (epoch milliseconds).
 */
public class WeatherAlert {
    public String title;
    public String description;
    public int level;
    public long start;
    public long end;
    public String id;
    public String originalText;
    public String area;
    public String source;
}
