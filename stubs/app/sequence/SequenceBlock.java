package app.sequence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stands in for the suspend block of kotlin.sequences.sequence {} (Kotlin library internal). */
public interface SequenceBlock extends Function2<Object, Continuation<? super Unit>, Object> {
}
