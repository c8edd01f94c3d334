package h6;

import java.io.File;
import java.util.List;

/** Stands in for Crashlytics' report persistence helper under the app's minified name (h6.e). */
public final class e_2 {
    private e_2() {
    }

    /** Deletes the files. */
    public static void a(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
