/*
 * Factory whose create builds a linked pair: an ErasedUpdaterElement holding two fresh
 * HashMapEntryObjectValue objects, and a ParticleEmitterNode that points to it and is pointed back
 * to.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonStateProvider implements SingletonProvider {
    public static final SingletonStateProvider INSTANCE = new SingletonStateProvider();

    @Override
    public final DecayScroller create() {
        ErasedUpdaterElement emitter = new ErasedUpdaterElement();
        emitter.first = new HashMapEntryObjectValue();
        emitter.second = new HashMapEntryObjectValue();
        ParticleEmitterNode node = new ParticleEmitterNode();
        node.emitter = emitter;
        // Each storeStoreFence keeps earlier stores from being reordered after later ones, so the
        // node's link to the emitter precedes the back-link, and both precede the return.
        VarHandle.storeStoreFence();
        emitter.owner = node;
        VarHandle.storeStoreFence();
        return emitter;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
