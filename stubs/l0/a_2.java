package l0;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for AndroidX lifecycle's CreationExtras as the app's minified build names it (l0.a). */
public abstract class a_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    /** CreationExtras.Empty (l0.a.a), the member used here. */
    public static final class a_3 {
        public static final a_2 b = new a_2() {
        };
    }
}
