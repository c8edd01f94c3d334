/*
 * Fetches one URL off the main thread and passes the status, any IOException, the body and the
 * headers to onResponse. onResponse posts a DeferredDeepLinkTask to the scheduler, so the result
 * is handled there and not on the fetching thread. Every path through run reports once, or reports
 * and then rethrows.
 */
package app.measurement;

import app.common.ListUtils;
import app.telemetry.ComponentAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class UrlFetchTask implements Runnable {
    public final NetworkClient owner;
    public final URL url;
    public final ComponentAdapter listener;

    public UrlFetchTask(NetworkClient client, String str, URL url, ComponentAdapter adapter) {
        this.owner = client;
        ListUtils.checkNotEmpty(str);
        this.url = url;
        this.listener = adapter;
    }

    public final void onResponse(int i, IOException exception, byte[] bytes, Map map) {
        DatabaseManager manager = (DatabaseManager) this.owner.host;
        TaskScheduler scheduler = manager.scheduler;
        DatabaseManager.ensureInitialized(scheduler);
        scheduler.post(new DeferredDeepLinkTask(this, i, exception, bytes, map));
    }

    @Override 
    public final void run() {
        DatabaseManager manager = (DatabaseManager) this.owner.host;
        TaskScheduler scheduler = manager.scheduler;
        DatabaseManager.ensureInitialized(scheduler);
        scheduler.checkOffMainThread();
        HttpURLConnection httpURLConnection = null;
        int i = 0;
        IOException e = null;
        byte[] responseBytes = null;
        Map<String, List<String>> map = null;
        try {
            URLConnection openConnection = this.url.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection connection = (HttpURLConnection) openConnection;
            connection.setDefaultUseCaches(false);
            // Connect timeout is 60 s and read timeout 61 s; redirects are not followed, so a 3xx
            // status reaches the handler unchanged.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            httpURLConnection = connection;
            // Status and headers are read before the body, so they are still reported if reading
            // the stream throws.
            i = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            byte[] bytes;
            InputStream stream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // For a 4xx or 5xx status getInputStream throws, so such responses arrive with
                // their status, an IOException and no body.
                stream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                bytes = byteArrayOutputStream.toByteArray();
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
            httpURLConnection.disconnect();
            responseBytes = bytes;
        } catch (IOException e2) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            e = e2;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            onResponse(i, null, null, map);
            throw th;
        }
        onResponse(i, e, responseBytes, map);
    }
}
