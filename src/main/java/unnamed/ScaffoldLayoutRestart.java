/*
 * Holds the ten arguments of one ScaffoldLayout call in public fields that its creator fills in,
 * and hands them back to ScaffoldLayout with the composer given to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs ScaffoldLayout again with the arguments of its last pass when a state it read changed.
 */
public final class ScaffoldLayoutRestart implements Function2 {
    public final int kind;
    public Function2 topBar;
    public Function2 bottomBar;
    public Function2 snackbarHost;
    public Function2 floatingButton;
    public int fabPosition;
    public Function2 sidePanel;
    public int contentSides;
    public Function2 popupHost;
    public InsetsSpec insets;
    public ComposableLambda content;

    public ScaffoldLayoutRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The changed argument is always the constant 1 rather than saved flags, and the second
        // invoke argument is not read, so only the stored fields shape the new pass.
        HuaweiPodsUiKt.ScaffoldLayout(topBar, bottomBar, snackbarHost, floatingButton, fabPosition, sidePanel, contentSides, popupHost, insets, content, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
