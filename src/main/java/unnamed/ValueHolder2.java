/*
 * A Holder that also exposes a value through getValue.
 */
package unnamed;

public interface ValueHolder2 extends Holder {
    Object getValue();
}
