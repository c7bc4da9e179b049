package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class IterableListBase extends BaseIterable {

    /**
     * An empty source gives the shared DefaultStyle.empty, one element a singleton list, and more
     * a new ArrayList. Only the last is mutable.
     */
    public static List toList(final IterableSource iterableSource) {
        final Iterator iterator = iterableSource.iterator();
        if (!iterator.hasNext()) {
            return DefaultStyle.empty;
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
