/*
 * Holds one shared ComposableLambda, built once at class load from Preset2.DEFAULT.
 */
package unnamed;

public abstract class DefaultConfig {
    
    public static final ComposableLambda DEFAULT;

    static {
        Preset2 builder = Preset2.DEFAULT;
        DEFAULT = new ComposableLambda(-1131826196, false, builder);
    }
}
