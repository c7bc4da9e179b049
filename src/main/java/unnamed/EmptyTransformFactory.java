/*
 * Ignores its argument and returns a new WindowInsetsHolder on each call; every instance of the
 * factory is equal to every other.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EmptyTransformFactory implements TransformFactory {

    @Override
    public final Transform create(CallbackPair nodeAction) {
        WindowInsetsHolder wrapper = new WindowInsetsHolder();
        VarHandle.storeStoreFence();
        return wrapper;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmptyTransformFactory) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals treating all instances as equal.
        return 0;
    }
}
