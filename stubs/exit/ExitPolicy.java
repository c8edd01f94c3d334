package exit;

import android.app.Application;

/** Stands in for the maker's rate library's exit policy (not served): there is no rate flow, so back just leaves. */
public final class ExitPolicy {
    private ExitPolicy() {
    }

    public static boolean hasRateFlow(Application application) {
        return false;
    }
}
