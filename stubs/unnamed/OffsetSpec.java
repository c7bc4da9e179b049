package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's OffsetPxNode (Modifier.offset { }): the block giving the offset, and whether it follows layout direction. */
public final class OffsetSpec {
    public Function1 offsetProvider;
    public boolean relative;
}
