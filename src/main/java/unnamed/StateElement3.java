/*
 * Modifier element that carries a TextMetricsProvider into a TextMetricsNode. create makes a node
 * holding the provider, update swaps in the current one, and equality and hashing depend only on
 * that provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class StateElement3 extends ModifierNodeElement
{
    public TextMetricsProvider config;
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof StateElement3)) {
            return false;
        }
        // areEqual accepts a null config, but hashCode does not.
        return Intrinsics.areEqual(this.config, ((StateElement3)o).config);
    }
    
    /**
     * Each call builds a new node with the current provider. update updates an existing node
     * instead.
     */
    @Override
    public final NodeBase create() {
        final TextMetricsProvider config = this.config;
        final TextMetricsNode e = new TextMetricsNode();
        e.provider = config;
        return e;
    }
    
    @Override
    public final int hashCode() {
        // Throws NullPointerException when config is null.
        return this.config.hashCode();
    }
    
    @Override
    public final void update(final NodeBase nodeBase) {
        ((TextMetricsNode)nodeBase).provider = this.config;
    }
    
    public StateElement3() {
    }
}
