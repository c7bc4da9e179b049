/*
 * Exposes either the capture groups of a regex match or a backing list as a read-only list, with
 * kind choosing the behaviour on each call. Size, element access and searches read through to the
 * source on every call instead of copying it, so later changes to a backing list show up here. For
 * kind 1, iteration wraps the backing list's own list iterator; other kinds use the base class
 * iteration built on get and size.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

// Kind 0 exposes the groups of a regex match, kind 1 wraps a list.
public final class GroupOrListView extends ReadOnlyListBase {
    /**
     * Kind 0 expects source to be a RegexMatch. Any other kind expects source
     * to be a List.
     */
    public final int kind;
    /**
     * Must be assigned before any accessor runs, since each one casts it without a null check.
     */
    public Object source;

    public GroupOrListView(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, so a pattern with 2 groups yields a size of 3.
                return ((RegexMatch) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Group values here are always strings, so a non-string can never be an element
                // and is rejected without scanning.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                Object group = ((RegexMatch) this.source).matcher.group(i);
                // A group that did not take part in the match is reported as an empty string
                // instead of null.
                return group == null ? "" : group;
            default:
                return ((List) this.source).get(CollectionUtils.reverseElementIndex(i, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return listIterator(0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                IteratorWrapper wrapper = new IteratorWrapper(1);
                wrapper.owner = this;
                wrapper.delegate = ((List) this.source).listIterator(CollectionUtils.reversePositionIndex(i, this));
                // Orders the owner and delegate stores before the wrapper is returned and possibly
                // shared.
                VarHandle.storeStoreFence();
                return wrapper;
            default:
                return super.listIterator(i);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return listIterator(0);
            default:
                return super.listIterator();
        }
    }
}
