package forecast;

/**
 * A life index (sunscreen, umbrella, coat...) with its level and advice.
 */
public class HealthIndex {
    public String type;
    public int level;
    public String text;
}
