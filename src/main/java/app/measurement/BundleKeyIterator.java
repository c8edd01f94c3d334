package app.measurement;

import com.google.android.gms.measurement.internal.zzbc;

import java.util.Iterator;

/**
 * Exposes the keys of the bundle's map read-only; remove always throws, so iterating never alters
 * the bundle.
 */
public final class BundleKeyIterator implements Iterator {
    public final Iterator keys;

    public BundleKeyIterator(zzbc bundle) {
        // zzbc is the served library's event parameters; zzb() gives a copy of their bundle.
        this.keys = bundle.zzb().keySet().iterator();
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
