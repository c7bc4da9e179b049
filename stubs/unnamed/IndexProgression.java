package unnamed;

import java.util.Iterator;

/** Stand-in for kotlin.ranges.IntProgression: min to max inclusive, by step. */
public class IndexProgression implements Iterable {
    public final int min;
    public final int max;
    public final int step;

    public IndexProgression(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        // Unlike Kotlin's last, max isn't step-aligned.
        return new IndexIterator(min, max, step);
    }
}
