package adsclient;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the Google Mobile Ads SDK's flag configuration (not served); no flag is set. */
public class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();
    public final Map<Object, Object> flags = new HashMap<>();
}
