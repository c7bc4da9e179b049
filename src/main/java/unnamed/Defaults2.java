/*
 * Holds two shared LocalRef values, each created by BuiltinSerializers.localOf from a default
 * provider.
 */
package unnamed;

public abstract class Defaults2 {
    public static final LocalRef primaryFlow = BuiltinSerializers.localOf(new DefaultFactory(2));
    public static final LocalRef secondaryFlow = BuiltinSerializers.localOf(StyleDefaults.provider);
}
