package http;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Crashlytics' HttpGetRequest (internal): its request headers. */
public class HeaderBuilder {
    public final Map<String, String> headers = new HashMap<>();
}
