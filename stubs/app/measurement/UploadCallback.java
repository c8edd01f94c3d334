package app.measurement;

import java.io.IOException;
import java.util.Map;

/** Stands in for the network response callback of Firebase measurement internals. */
public interface UploadCallback {
    void onComplete(String url, int statusCode, IOException error, byte[] body, Map headers);
}
