package n6;

/** Stands in for Firebase encoders' EncodingException under the app's minified name (n6.b). */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
