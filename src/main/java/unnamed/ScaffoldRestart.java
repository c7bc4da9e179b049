/*
 * Keeps the twelve arguments of one ScreenScaffold call, plus that call's changed and defaults
 * masks, in public fields set by its creator, and hands them back to ScreenScaffold with the
 * composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs ScreenScaffold again with the arguments of its last pass when a state it read changed.
 */
public final class ScaffoldRestart implements Function2 {
    public Modifier modifier;
    public Function2 topBar;
    public Function2 bottomBar;
    public Function2 snackbarHost;
    public int fabPosition;
    public Function2 floatingButton;
    public int contentSides;
    public Function2 sidePanel;
    public Function2 popupHost;
    public long containerColor;
    public InsetsSpec insets;
    public ComposableLambda content;
    public int changed;
    public int defaults;

    public ScaffoldRestart() {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The saved changed mask goes through ChangedFlags.update with bit 1 set, defaults goes as
        // saved, and the second invoke argument is not read.
        HuaweiPodsUiKt.ScreenScaffold(modifier, topBar, bottomBar, snackbarHost, fabPosition, floatingButton, contentSides, sidePanel, popupHost, containerColor, insets, content, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
