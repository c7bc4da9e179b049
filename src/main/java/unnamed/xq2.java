/*
 * Bidirectional iterator over a trie of Object arrays whose leaves hold 32 entries each. The array
 * g caches the node path from the root down to the current leaf, and f is its depth. Each step
 * reads from the cached leaf and rebuilds only the levels that changed. The flag h marks a cursor
 * past the last element, while the path still points at that last element.
 */
package unnamed;

public final class xq2 extends k1 {
    public Object[] g;
    public int f;
    public boolean h;

    public xq2(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.f = depth;
        this.g = new Object[depth];
        boolean atEnd = index == size;
        this.h = atEnd;
        Object[] objArr = this.g;
        objArr[0] = root;
        // At index equal to size, the path is built for index minus 1, so previous can return the
        // last element without walking.
        int i = index - (atEnd ? 1 : 0);
        b(i, 1);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object currentValue = a();
            d++;
            // Reaching the end sets h and skips the path update, keeping the last element's leaf.
            if (e == d) {
                this.h = true;
                return currentValue;
            }
            c(0);
            return currentValue;
        }
        EasingCurve.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            d--;
            // Coming back from past the end, the cached path already holds the element.
            if (this.h) {
                this.h = false;
                return a();
            }
            c(31);
            return a();
        }
        EasingCurve.throwNoSuchElement();
        return null;
    }

    // Walks down the trie from level start, storing each node on the path to index.
    public final void b(int index, int start) {
        // The shift starts at 5 per level below start and drops by 5 at each deeper level.
        int i = (this.f - start) * 5;
        while (start < this.f) {
            Object[] objArr = this.g;
            Object obj = objArr[start - 1];
            objArr[start] = ((Object[]) obj)[hh2.k(index, i)];
            start++;
            i -= 5;
        }
    }

    // Rebuilds the part of the path that changed after the index crossed a node boundary.
    public final void c(int left) {
        int k;
        int i = this.d;
        int pos = 0;
        while (true) {
            // Counts the levels, from the lowest shift upward, where hh2.k gives left, then
            // rebuilds that many levels from the bottom.
            k = hh2.k(i, pos);
            if (k != left) {
                break;
            } else {
                pos += 5;
            }
        }
        if (pos > 0) {
            b(i, this.f - (pos / 5));
        }
    }

    public final Object a() {
        Object[] objArr = this.g;
        int i = this.f;
        // Slot within the leaf: for example, index 37 reads slot 5.
        int i2 = this.d & 31;
        Object[] objArr2 = (Object[]) objArr[i - 1];
        return objArr2[i2];
    }
}
