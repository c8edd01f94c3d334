/*
 * Lazy sequence that skips the first count elements of a source sequence. Each iterator call opens
 * a fresh source iterator, so the skip is redone on every pass, and drop merges nested drops into
 * one by adding their counts.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final Sequence<T> source;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int i) {
        this.source = (Sequence<T>) sequence;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override // sequences.DropTakeSequence
    public final Sequence<T> drop(int i) {
        // Example: a drop of 3 on a DropSequence with count 2 gives one DropSequence of 5 over the
        // same source; with count Integer.MAX_VALUE and i of 1 the sum wraps negative.
        int i2 = this.count + i;
        // On overflow wrap this sequence instead of adding up the counts
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(this.source, i2);
    }

    @Override // sequences.Sequence
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Elements still to skip; it reaches 0 after the first hasNext or next call on a
             * source with enough elements.
             */
            public int remaining;

            public DropIterator(DropSequence<T> sequence) {
                this.iterator = sequence.source.iterator();
                this.remaining = sequence.count;
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                // Skip the dropped elements before the first access
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.hasNext();
            }

            @Override // java.util.Iterator
            public final T next() {
                // Repeats the skip so next works without a preceding hasNext; once remaining is 0
                // the loop is passed over, and a source shorter than count leaves the result to
                // the source iterator's next.
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.next();
            }

            @Override // java.util.Iterator
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
