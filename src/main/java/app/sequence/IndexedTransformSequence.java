/*
 * Lazy mapping sequence that passes each element of an IterableSource, with its zero-based
 * position, to a two-argument transform. Each iterator call starts a new source iterator and a
 * counter at 0; hasNext only asks the source, while next advances both.
 */
package app.sequence;

import java.util.Iterator;

import collections.ClassListUtils;
import functions.SuspendFunction2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import sources.IterableSource;

public final class IndexedTransformSequence<T, R> implements Sequence<R> {
    public final IterableSource source;
    public final SuspendFunction2<Integer, T, R> transform;

    public IndexedTransformSequence(IterableSource iterableSource, SuspendFunction2 suspendFunction2) {
        this.source = iterableSource;
        this.transform = suspendFunction2;
    }

    @Override // sequences.Sequence
    public final Iterator<R> iterator() {
        final class IndexedIterator implements Iterator<R>, KMappedMarker {
            public int index = 0;
            public final Iterator<T> iterator;

            {
                // Runs once per IndexedIterator, so every pass reads the source from its start.
                this.iterator = (Iterator<T>) IndexedTransformSequence.this.source.iterator();
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override // java.util.Iterator
            public final R next() {
                SuspendFunction2 suspendFunction2 = IndexedTransformSequence.this.transform;
                int i = this.index;
                // The counter moves before the source's next is called, so it advances even if
                // that call throws; for elements a and b the transform gets (0, a) then (1, b).
                this.index = i + 1;
                // After Integer.MAX_VALUE elements the counter wraps negative and
                // ClassListUtils.throwIndexOverflow is called instead of the transform.
                if (i >= 0) {
                    return (R) suspendFunction2.invoke(Integer.valueOf(i), this.iterator.next());
                }
                ClassListUtils.throwIndexOverflow();
                throw null;
            }

            @Override // java.util.Iterator
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new IndexedIterator();
    }
}
