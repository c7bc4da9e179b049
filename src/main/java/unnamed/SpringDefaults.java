/*
 * Builds one shared SpringParams in a static initializer, with a store fence before it is
 * published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SpringDefaults {
    public static final SpringParams DEFAULT;

    static {
        SpringParams params = new SpringParams();
        params.frequency =
                (float) (Math.sqrt(24.05716559930144d) / 2.0d);
        params.damping = -7.4612823f;
        // With frequency at about 2.452, this comes to about -3.04.
        params.dampingRatio = -7.4612823f / params.frequency;
        VarHandle.storeStoreFence();
        DEFAULT = params;
    }
}
