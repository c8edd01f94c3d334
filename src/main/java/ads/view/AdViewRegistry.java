/*
 * Keeps one shared static WeakHashMap, whose entries drop once their keys become unreachable.
 */
package ads.view;

import java.util.WeakHashMap;

@Deprecated
public final class AdViewRegistry {
    public static final WeakHashMap viewRegistry = new WeakHashMap<>();
}
