/*
 * Set up once, when the class is loaded, and shared by all readers.
 */
package unnamed;

public abstract class ProviderHolder {
    public static final StaticLocal defaultSpec;
    public static final DefaultModel defaultModel;

    static {
        DefaultFactory factory = new DefaultFactory(15);
        defaultSpec = new StaticLocal(factory);
        defaultModel = new DefaultModel();
    }
}
