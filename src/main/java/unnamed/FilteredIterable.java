/*
 * Sequence that pairs a new FilteredIterator with a fresh iterator of the source on each iterator
 * call; the iterator reads the flag and rule back through its owner.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Iterable over another source, iterated through a {@link FilteredIterator}.
 */
public final class FilteredIterable implements Sequence {

    public FilteredIterable(final Sequence source, final boolean includeUnvisited, final Function1 rule) {
        this.source = source;
        this.includeUnvisited = includeUnvisited;
        this.rule = rule;
    }

    /**
     * The iterated source.
     */
    public final Sequence source;

    public final boolean includeUnvisited;

    public final Function1 rule;

    @Override
    public final Iterator iterator() {
        // A new iterator and source iterator per call let the sequence be walked again, if the
        // source allows that.
        final FilteredIterator i = new FilteredIterator(0);
        i.owner = this;
        i.source = this.source.iterator();
        i.index = -1;
        return i;
    }
}
