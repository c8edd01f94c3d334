package P3;

import java.io.Reader;

/** Stands in for Firebase datatransport's LogResponse under the app's minified name (P3.s): the wait before the next request, in ms (0 here: the response is not read). */
public final class s_2 {
    public final long a;

    public s_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static s_2 a(Reader reader) {
        return new s_2(0L);
    }
}
