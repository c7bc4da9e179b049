/*
 * Wraps one removed n81 item and prints it as Removed[item].
 */
package unnamed;

public final class RemovedItem {

    public n81 item;

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
