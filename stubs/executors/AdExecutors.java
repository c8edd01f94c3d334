package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stands in for the Google Mobile Ads SDK's background executor (obfuscated; not served). */
public final class AdExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private AdExecutors() {
    }
}
