package forecast;

/**
 * A life index (sunscreen, umbrella, coat...) with its level and advice.
 */
public class HealthIndex {
    public String type;
    public int level;
    public String text;
    /** The index's name, its level in words and the advice, as served; time in epoch ms. */
    public String title;
    public String value;
    public String description;
    public long time;
    /** The index's icon; no art for the indices exists yet, so 0. */
    public int iconRes;
}
