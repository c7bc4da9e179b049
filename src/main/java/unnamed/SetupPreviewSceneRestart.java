package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreenKt.SetupPreviewScene: composes it again with the arguments of its last pass. */
public final class SetupPreviewSceneRestart implements Function2 {
    public boolean visible;
    public boolean compact;
    public boolean small;
    public Modifier modifier;
    public int changedFlags;
    public int defaultFlags;

    @Override
    public Object invoke(Object composer, Object changed) {
        SetupScreenKt.SetupPreviewScene(this.visible, this.compact, this.small, this.modifier, (Composer) composer, ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
