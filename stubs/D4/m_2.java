package D4;

/** Stands in for Play services' RemoteCall under the app's minified name (D4.m). */
public interface m_2 {
    void d(Object client, Object taskSource);
}
