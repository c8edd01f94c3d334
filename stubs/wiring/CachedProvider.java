/*
 * Caches the source's first result; unlike Dagger's DoubleCheck, which drops its provider after
 * that, this stub keeps the source.
 */
package wiring;

import inject.ValueSource;

/** Stands in for Dagger's DoubleCheck: a provider that makes its value once. */
public final class CachedProvider implements ValueSource {
    private final ValueSource source;
    private Object value;
    private boolean made;

    private CachedProvider(ValueSource source) {
        this.source = source;
    }

    public static ValueSource of(ValueSource source) {
        return source instanceof CachedProvider ? source : new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = source.get();
            made = true;
        }
        return value;
    }
}
