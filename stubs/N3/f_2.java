package N3;

/** Stands in for Firebase datatransport's Transport under the app's minified name (N3.f); scheduled events are dropped. */
public class f_2 {
    public void a(a_2 event, Object callback) {
    }
}
