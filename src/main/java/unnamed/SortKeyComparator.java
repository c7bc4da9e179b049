/*
 * Comparator over SortItem objects that compares the integers keySelector computes from each
 * item's sortKey.
 */
package unnamed;

import java.util.Comparator;

// Modes 0 and 1 order ascending by the selected key, all other modes descending.
public final class SortKeyComparator implements Comparator {
    /**
     * Must be set before sorting; it is evaluated for both items on every compare call.
     */
    public Calc keySelector;
    public final int mode;

    public SortKeyComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                SortItem item = (SortItem) a;
                Calc selector = this.keySelector;
                // The boxed compareTo avoids subtraction overflow; keys 3 and 7 give a negative
                // result, so the item with key 3 sorts first.
                int result = ((Comparable) Integer.valueOf(selector.evaluate(item.sortKey)))
                        .compareTo(Integer.valueOf(selector.evaluate(((SortItem) b).sortKey)));
                return result;
            }
            // Same computation as mode 0.
            case 1: {
                SortItem item = (SortItem) a;
                Calc selector = this.keySelector;
                int result = ((Comparable) Integer.valueOf(selector.evaluate(item.sortKey)))
                        .compareTo(Integer.valueOf(selector.evaluate(((SortItem) b).sortKey)));
                return result;
            }
            // The operands are swapped: with keys 3 and 7 the comparison is 7 against 3, which is
            // positive, so the key-7 item sorts first.
            case 2: {
                SortItem item = (SortItem) b;
                Calc selector = this.keySelector;
                int result = ((Comparable) Integer.valueOf(selector.evaluate(item.sortKey)))
                        .compareTo(Integer.valueOf(selector.evaluate(((SortItem) a).sortKey)));
                return result;
            }
            // Same computation as mode 2.
            default: {
                SortItem item = (SortItem) b;
                Calc selector = this.keySelector;
                int result = ((Comparable) Integer.valueOf(selector.evaluate(item.sortKey)))
                        .compareTo(Integer.valueOf(selector.evaluate(((SortItem) a).sortKey)));
                return result;
            }
        }
    }
}
