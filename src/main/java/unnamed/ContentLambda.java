/*
 * A two-argument composable lambda that passes its six captured values to one of two ContentLayout
 * rows, chosen by kind, and returns Unit from both branches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final boolean calibrating;
    public final Modifier sheetName;
    public final EnterAnimation cb;
    public final ExitAnimation compact;
    public final String isCase;
    public final ComposableLambda isCharging;
    public final int kind;

    public ContentLambda(boolean calibrating, Modifier sheetName, EnterAnimation cb, ExitAnimation compact, String isCase,
            ComposableLambda isCharging, int mask, int kind) {
        super(2);
        // Kind 0 selects primaryRow, and any other value selects secondaryRow.
        this.kind = kind;
        this.calibrating = calibrating;
        this.sheetName = sheetName;
        this.cb = cb;
        this.compact = compact;
        this.isCase = isCase;
        this.isCharging = isCharging;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // composerArg must be a Composer. The change flags must be a Number or the
                    // cast throws, but their value is not passed on. Each row instead gets
                    // ChangedFlags.update of its own fixed constant.
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ContentLayout.primaryRow(this.calibrating, this.sheetName, this.cb, this.compact, this.isCase, this.isCharging, composer,
                            ChangedFlags.update(196657));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ContentLayout.secondaryRow(this.calibrating, this.sheetName, this.cb, this.compact, this.isCase, this.isCharging, composer,
                            ChangedFlags.update(1572871));
                    return Unit.INSTANCE;
                }
        }
    }
}
