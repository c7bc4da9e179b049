/*
 * An ActionWrapper whose wrap hands LocalBinding the value together with whether that value is
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class NullSafeWrapper extends ActionWrapper {
    public NullSafeWrapper(Function0 delegate) {
        super(delegate);
    }

    @Override
    public final LocalBinding wrap(Object obj) {
        return new LocalBinding(this, obj, obj == null, null, false);
    }
}
