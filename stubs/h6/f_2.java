package h6;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stands in for Crashlytics' FileStore under the app's minified name (h6.f): its report directories. */
public class f_2 {
    public File d;
    public File e;
    public File f;

    /** The files of a listing, none for a null one. */
    public static List<File> e(File[] files) {
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }
}
