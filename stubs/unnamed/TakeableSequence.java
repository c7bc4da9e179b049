package unnamed;

import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's DropTakeSequence, a sequence that can hand out a taken part of itself. */
public interface TakeableSequence extends Sequence {
    Sequence take();
}
