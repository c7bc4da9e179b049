package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The overview page's first block: the preview of the app's home card, the small one on compact or wide screens. */
public final class DualActionContent implements Function3 {
    public long color;
    public long accent;
    public boolean compact;
    public boolean wide;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SetupScreenKt.SetupPreviewScene(true, this.compact, this.compact || this.wide, ModifierCompanion.INSTANCE, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
