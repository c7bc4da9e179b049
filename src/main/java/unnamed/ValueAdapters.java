/*
 * Turns a ValueSource and its ConnectionDelegate into a Modifier2.
 */
package unnamed;

public abstract class ValueAdapters {
    public static final dt handler = BluetoothUtils.createLazy(new IndexedProvider(24));

    public static final Modifier2 toModifier(final ConnectionDelegate delegate, final ValueSource source) {
        // A null source yields a fixed modifier and ignores delegate.
        if (source == null) {
            return if1.a;
        }
        if (source instanceof ValueSource) {
            // Each call builds a new ConnectedModifier that holds the given delegate and source.
            final ConnectedModifier connectedModifier = new ConnectedModifier();
            connectedModifier.delegate = delegate;
            connectedModifier.source = source;
            return connectedModifier;
        }
        final ComposableLambda3 composableLambda3 = new ComposableLambda3(4);
        composableLambda3.state = source;
        final ModifierWrapper modifierWrapper = new ModifierWrapper();
        modifierWrapper.source = composableLambda3;
        return modifierWrapper;
    }
}
