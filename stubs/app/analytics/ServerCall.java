package app.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the per-API connection of Play services' GoogleApiManager (zabq). */
public class ServerCall {
    public final Map listenerEntries = new HashMap();
    public Object client;
}
