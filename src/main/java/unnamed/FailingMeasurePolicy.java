package unnamed;

import java.util.List;

/**
 * All four methods here throw IllegalStateException carrying message, so this policy must not be
 * asked for these values.
 */
public abstract class FailingMeasurePolicy implements oc1 {

    public final String message;

    public FailingMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int b(lx0 lx0Var, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(lx0 lx0Var, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int h(lx0 lx0Var, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int j(lx0 lx0Var, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
