/*
 * Wraps a single iterator and returns it from every iterator call, so a second pass resumes where
 * the first stopped.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorSequence(Iterator it) {
        this.iterator = it;
    }

    @Override // sequences.Sequence
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
