package C4;

import com.google.android.gms.common.api.Status;

/** Stands in for an obfuscated Play services exception of the app's minified build (C4.b). */
public class b_2 extends Exception {
    public final Code G;

    public b_2(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.G = new Code(status.getStatusCode());
    }

    /** The status it carries, the member used here. */
    public static final class Code {
        public final int G;

        public Code(int code) {
            this.G = code;
        }
    }
}
