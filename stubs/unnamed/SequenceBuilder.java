package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for Kotlin's sequence { } and iterator { } builders as the compiled callers reach them:
 * the sequence keeps its block, and iterating runs the block through Kotlin's own builder.
 */
public final class SequenceBuilder implements Sequence {
    public final Function2 block;

    public SequenceBuilder(Function2 block) {
        this.block = block;
    }

    public static SequenceBuilder sequence(Function2 block) {
        return new SequenceBuilder(block);
    }

    public static Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    @Override
    public Iterator iterator() {
        return iterator(this.block);
    }
}
