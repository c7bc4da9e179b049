package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Blocks that take one colour: kind 0 is the overview page's second block, a title bar in that
 * colour (BackgroundLayer); kind 1 is that title bar's content, the app logo.
 */
public final class ColorContent implements Function3 {
    public final int kind;
    public long color;

    public ColorContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 0) {
            SetupScreenKt.BackgroundLayer(this.color, composer, 0);
        } else {
            SetupScreenKt.SetupLogo(62.0F, ModifierCompanion.INSTANCE, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
