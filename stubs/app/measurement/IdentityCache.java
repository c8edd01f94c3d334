package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for Firebase measurement's identity holder (internal): the app instance id in memory. */
public class IdentityCache {
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
}
