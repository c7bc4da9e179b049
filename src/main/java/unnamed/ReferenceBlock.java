package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The sections of the references page, as lazy-list items (TypedSerializer case 0): kind 0 the
 * integration section, kind 1 the interface section, kind 2 the introduction. callback is what
 * the page hands a section to open a reference. The sections' texts and links are not in the
 * tree, so a section emits nothing yet.
 */
public final class ReferenceBlock implements Function3 {
    public final int kind;
    public Function1 callback;

    public ReferenceBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
