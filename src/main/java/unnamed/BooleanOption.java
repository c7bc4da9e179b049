/*
 * Concrete BooleanBase that passes its initial active flag to the superclass.
 */
package unnamed;

public final class BooleanOption extends BooleanBase {
    public BooleanOption(boolean isActive) {
        super(isActive);
    }
}
