package O3;

import java.net.URL;

/** Stands in for Firebase datatransport's CCT backend under the app's minified name (O3.b): its request encoder, read timeout, request and response. */
public class b_2 {
    public p6.c_2 a;
    public int g;

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object batch, String apiKey) {
            this.a = url;
            this.b = batch;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirect, long nextRequestMillis) {
            this.a = code;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}
