package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for what CallbackRouter's default placement block reads: the mapping that turns each of
 * its items into a (Placeable, offset provider) ItemPair.
 */
public final class LayoutInfo {
    public Function1 mapping;
}
