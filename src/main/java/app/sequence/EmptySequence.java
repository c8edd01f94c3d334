/*
 * Shared sequence with no elements: iterator returns the shared empty iterator, and drop returns
 * the same instance for any count, negative ones included.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // sequences.DropTakeSequence
    public final Sequence drop(int i) {
        return INSTANCE;
    }

    @Override // sequences.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
