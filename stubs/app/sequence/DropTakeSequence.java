package app.sequence;

import kotlin.sequences.Sequence;

/** Stands in for kotlin.sequences.DropTakeSequence (Kotlin library internal). */
public interface DropTakeSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
