package p6;

/** Stands in for Firebase encoders' JSON DataEncoder under the app's minified name (p6.c): it holds the builder (H) it was built from. */
public class c_2 {
    public final Object H;

    public c_2(Object builder) {
        this.H = builder;
    }
}
