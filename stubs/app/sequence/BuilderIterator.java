package app.sequence;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stands in for kotlin.sequences.SequenceBuilderIterator (Kotlin library internal). */
public class BuilderIterator implements Iterator<Object>, Continuation<Unit> {
    public Continuation<Unit> nextStep;

    public void setNextStep(Continuation<Unit> step) {
        nextStep = step;
    }

    /**
     * Throws in this stub, unlike Kotlin's SequenceBuilderIterator, which resumes the sequence
     * block to answer.
     */
    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
