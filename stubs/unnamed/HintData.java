package unnamed;

/** Stand-in for the DisposableEffect result of rememberLauncherForActivityResult (kind 0): leaving unregisters the launcher. */
public final class HintData implements DisposableEffectResult {
    public final int kind;
    public LauncherHolder request;

    public HintData(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        ConnectionTask launcher = request.pending;
        if (launcher != null) {
            launcher.unregister();
        }
    }
}
