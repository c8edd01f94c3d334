package androidx.fragment.app;

/** Stands in for AndroidX fragment's SpecialEffectsController under its minified name (V), whose operation's cancel is not public in the served library. */
public class V_2 {
    public static class b_2 {
        public void a() {
        }
    }
}
