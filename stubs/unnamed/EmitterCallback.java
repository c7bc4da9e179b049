package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the graphics-layer block placed with a ParticleEmitterNode's content. The
 * stand-in GraphicsLayerScope has no properties, so the block only keeps its emitter.
 */
public final class EmitterCallback implements Function1 {
    public final int kind;
    public ParticleEmitterNode emitter;

    public EmitterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
