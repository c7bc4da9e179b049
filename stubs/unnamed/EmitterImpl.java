package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlinx.coroutines' flow { } builder (SafeFlow): collecting runs block with the collector as receiver. */
public final class EmitterImpl implements Emitter {
    public final Function2 block;

    public EmitterImpl(Function2 block) {
        this.block = block;
    }

    @Override
    public Object collect(SuspendScope collector, Continuation continuation) {
        return block.invoke(collector, continuation);
    }
}
