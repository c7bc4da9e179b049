/*
 * Walks a BackingMap held in target slot by slot. position is the next slot to visit, lastPosition
 * is the slot last handed out or -1, and expectedCount is the map's modCount as this iterator last
 * saw it. remove needs lastPosition to be a real slot, so the element-returning code must set it
 * first.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class AbstractMapIterator {
    public int position;
    public int lastPosition;
    public int expectedCount;
    public Object target;

    public AbstractMapIterator() {
        if (WindowInsetsHolder.instance == null) {
            WindowInsetsHolder.instance = new WindowInsetsHolder();
        }
    }

    public void checkModCount() {
        if (((BackingMap) target).modCount != expectedCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances past slots that hold no entry.
    public void skipEmptySlots() {
        while (true) {
            int i = this.position;
            BackingMap backingMap = (BackingMap) this.target;
            // A slot holds an entry when its presence value is zero or more. The loop stops at
            // length, so position may equal length, which hasNext reads as exhausted.
            if (i >= backingMap.length || backingMap.presence[i] >= 0) {
                return;
            }
            i++;
            this.position = i;
        }
    }

    public boolean hasNext() {
        return position < ((BackingMap) target).length;
    }

    public void remove() {
        BackingMap backingMap = (BackingMap) this.target;
        checkModCount();
        if (lastPosition != -1) {
            backingMap.checkIsMutable();
            backingMap.removeAt(lastPosition);
            lastPosition = -1;
            // Resyncs after removeAt so that this iterator's own removal is not reported as a
            // concurrent change on the next check.
            expectedCount = backingMap.modCount;
            return;
        }
        EasingCurve.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public AbstractMapIterator(int i) {}
}
