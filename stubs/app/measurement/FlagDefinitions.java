package app.measurement;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the flag definitions list of Firebase measurement internals (zzbh). */
public final class FlagDefinitions {
    public static final List all = new ArrayList();
}
