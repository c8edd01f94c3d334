package sources;

import java.util.Iterator;

/** Stands in for the Kotlin library's sequence source (kotlin.sequences.Sequence) used here. */
public interface IterableSource {
    Iterator iterator();
}
