package X3;

import android.content.Context;

/** Stands in for Firebase datatransport's SQLite schema manager under its minified name (X3.s): the events database's name and schema version. */
public final class s_2 {
    public static final int J = 7;

    public final Context context;
    public final String name;
    public final int version;

    public s_2(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
