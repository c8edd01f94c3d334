package app.clicks;

/** Stands in for the deferred handler that Crashlytics' analytics deferred proxy registers (library internal). */
public class IndexedCallback {
    public final int type;
    public final Object owner;

    public IndexedCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
