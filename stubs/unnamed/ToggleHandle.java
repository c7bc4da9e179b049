package unnamed;

/** Stand-in for the back handler's DisposableEffect result: when its composable leaves (or enabled changes), the controller stops handling until the effect sets it again. */
public final class ToggleHandle implements DisposableEffectResult {
    public ToggleController controller;

    @Override
    public void dispose() {
        controller.setEnabled(false);
    }
}
