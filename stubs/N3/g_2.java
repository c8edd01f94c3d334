package N3;

/** Stands in for Firebase datatransport's TransportFactory under the app's minified name (N3.g); its transports send nothing, as no transport backend is set up here. */
public class g_2 {
    public f_2 a(String name, b_2 encoding, e_2<?, byte[]> transformer) {
        return new f_2();
    }
}
