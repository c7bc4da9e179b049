package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * Stand-in for the body of Compose's SnapshotIdSet.iterator() sequence: yields the ids below the
 * window (words), then those of the lower and upper window words, each part in rising order.
 */
public final class BitSetIterator implements Function2 {
    private final LongBitSet set;

    public BitSetIterator(LongBitSet set, Continuation completion) {
        this.set = set;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList values = new ArrayList();
        if (set.words != null) {
            for (long word : set.words) {
                values.add(word);
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((set.lowBits & (1L << bit)) != 0L) {
                values.add(set.base + bit);
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((set.highBits & (1L << bit)) != 0L) {
                values.add(set.base + 64 + bit);
            }
        }
        return ((SequenceScope) scope).yieldAll(values, (Continuation) continuation);
    }
}
