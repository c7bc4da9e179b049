package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of the setup screen that describe a part by one text: kind 4 the step dots
 * ("step n of 3"), 5 a status row, 6 the preview card.
 */
public final class DescriptionSemantics implements Function1 {
    public final int kind;
    public String text;

    public DescriptionSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((NodeConfig) receiver).contentDescription = this.text;
        return Unit.INSTANCE;
    }
}
