/*
 * Carries a finished upload's url, status, exception, body and headers, and passes them all to the
 * callback's onComplete when run, so the callback executes on whichever thread runs this task.
 */
package app.measurement;

import app.common.ListUtils;

import java.io.IOException;
import java.util.Map;

public final class ResponseDispatcher implements Runnable {
    public final UploadCallback callback;
    public final int statusCode;
    public final IOException error;
    public final byte[] body;
    public final String url;
    public final Map headers;

    public ResponseDispatcher(String str, UploadCallback uploadCallback, int i, IOException exception, byte[] bytes, Map map) {
        ListUtils.checkNotNull(uploadCallback);
        this.callback = uploadCallback;
        this.statusCode = i;
        this.error = exception;
        this.body = bytes;
        this.url = str;
        this.headers = map;
    }

    @Override 
    public final void run() {
        this.callback.onComplete(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
