package app.weather.ids;

public final class FeatureAttrIds
{
    /**
     * Position in this array is how an entry is referred to, so keep the order when adding.
     */
    public static final int[] featureAttrs = {2130969955};
}
