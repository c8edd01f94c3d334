package p6;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Firebase encoders' JSON data encoder builder under the app's minified name (p6.d): its encoders and options. */
public class d_2 {
    public final Map<Class<?>, Object> a = new HashMap<>();
    public final Map<Class<?>, Object> b = new HashMap<>();
    public Object c;
    public boolean d;
}
