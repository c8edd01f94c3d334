package b5;

/** Stands in for Play services' fused location client under the app's minified name (b5.a); no location is requested here. */
public class a_2 {
    public Call f(com.google.android.gms.internal.location.zzba request, d_2 listener, android.os.Looper looper, Ba.b_2 callback, int methodKey) {
        return new Call();
    }

    public static class Call {
        public void o(N0.q_2 continuation) {
        }
    }
}
