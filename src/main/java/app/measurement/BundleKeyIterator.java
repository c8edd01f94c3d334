package app.measurement;

import com.google.android.gms.measurement.internal.zzas;

import java.util.Iterator;

/**
 * Exposes the keys of the bundle's map read-only; remove always throws, so iterating never alters
 * the bundle.
 */
public final class BundleKeyIterator implements Iterator {
    public final Iterator keys;

    public BundleKeyIterator(zzas bundle) {
        this.keys = bundle.G.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final Object next() {
        return (String) keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
