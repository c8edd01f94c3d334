package t9;

/** Stands in for Kotlin reflection's property descriptor under the app's minified name (t9.J): its receivers and whether it is mutable. */
public class J_2 {
    public Object Z;
    public Object a0;
    public boolean L;
}
