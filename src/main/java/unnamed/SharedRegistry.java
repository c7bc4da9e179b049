/*
 * Builds a single SystemBarsController when the class loads and publishes it as registry once its
 * controller and window fields are filled.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedRegistry {
    public static final SystemBarsController registry;

    static {
        SystemBarsController systemBarsController = new SystemBarsController(1);
        systemBarsController.controller = new TransportInfo(26);
        systemBarsController.window = new LruCache(16);
        // Keeps those field stores ordered before the registry field is set.
        VarHandle.storeStoreFence();
        registry = systemBarsController;
        new LruCache(16);
        long[] values = LongConstants.VALUES;
        new RegistryNode();
    }
}
