package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public abstract class IterableListBase extends BaseIterable {

    /**
     * An empty source gives the shared EmptyList, one element a singleton list, and more
     * a new ArrayList. Only the last is mutable.
     */
    public static List toList(final Sequence iterableSource) {
        final Iterator iterator = iterableSource.iterator();
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        final Object next = iterator.next();
        if (!iterator.hasNext()) {
            return Collections.singletonList(next);
        }
        final ArrayList list = new ArrayList();
        list.add(next);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

}
