package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setup screen's blocks that capture nothing: 12 marks the next button as a button, 13 is
 * the empty clearAndSetSemantics of decorative icons, 14 and 17 mark headings, 15 is the hero's
 * own graphics layer (it sets nothing, the layer only groups the hero's parts), and 16 is the
 * entering slide's start offset, an eighth of the height below.
 */
public final class StaticBlocks implements Function1 {
    public final int kind;

    public StaticBlocks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 12:
                ((NodeConfig) arg).role = Roles.of(0);
                return Unit.INSTANCE;
            case 14:
            case 17:
                ((NodeConfig) arg).heading = true;
                return Unit.INSTANCE;
            case 16:
                return ((Integer) arg) / 8;
            default:
                return Unit.INSTANCE;
        }
    }
}
