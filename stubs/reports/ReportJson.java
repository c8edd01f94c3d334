package reports;

import android.util.JsonReader;

import java.io.IOException;

/** Stands in for Firebase Crashlytics' report JSON transform (not served): an object is skipped and read as none. */
public final class ReportJson {
    private ReportJson() {
    }

    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Object readObject(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
