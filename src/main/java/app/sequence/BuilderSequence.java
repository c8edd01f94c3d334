/*
 * Sequence driven by a suspending block: each iterator call builds a fresh BuilderIterator and a
 * new coroutine from the block, with that iterator as both receiver and completion.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.Sequence;

public final class BuilderSequence implements Sequence<Object> {
    public final SequenceBlock block;

    public BuilderSequence(SequenceBlock sequenceBlock) {
        this.block = sequenceBlock;
    }

    @Override // sequences.Sequence
    public final Iterator<Object> iterator() {
        SequenceBlock sequenceBlock = this.block;
        BuilderIterator builderIterator = new BuilderIterator();
        // The coroutine is only created here, not started.
        builderIterator.setNextStep(IntrinsicsKt.createCoroutineUnintercepted(sequenceBlock, builderIterator, builderIterator));
        return builderIterator;
    }
}
