package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scaffold's body: its own snackbar and overlay lists are offered to nested scaffolds, then
 * the slots are laid out with the insets still to apply.
 */
public final class ScaffoldContent implements Function2 {
    public Stack ownSnackbars;
    public Stack ownOverlays;
    public List snackbars;
    public List overlays;
    public Function2 topBar;
    public Function2 sidePanel;
    public Function2 bottomBar;
    public Function2 snackbarHost;
    public int fabPosition;
    public Function2 floatingButton;
    public int contentSides;
    public Function2 popupHost;
    public InsetsState insetsState;
    public ComposableLambda content;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        LocalBinding[] locals = {ScaffoldLocals.snackbars.provides(snackbars), ScaffoldLocals.overlays.provides(overlays)};
        CompositionLocalProvider.provide(locals, (c, ch) -> {
            HuaweiPodsUiKt.ScaffoldLayout(topBar, bottomBar, snackbarHost, floatingButton, fabPosition, sidePanel, contentSides,
                    popupHost, (InsetsSpec) insetsState.state.getValue(), content, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
