/*
 * Replays a composable call from stored arguments. invoke uses only its first argument, as the
 * composer, ignores p1, and passes modifier, content and the adjusted changed flags on. It always
 * returns Unit, and all three fields must be filled before the adapter is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifierAdapter implements Function2 {
    public Modifier modifier;
    public ComposableLambda content;
    /**
     * The changed flags of the first call; they are reused unchanged on every replay.
     */
    public int changed;
    public final int type;

    public ModifierAdapter(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                Modifier state = this.modifier;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) p0;
                // Bit 0 is forced on in the stored changed flags before they are passed on. Case 0
                // restarts the setup title bar; any other type restarts ContentBox.
                SetupScreenKt.TitleBar(state, content, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
            // Passes the same arguments and applies the same flag handling as case 0.
            default: {
                Modifier state = this.modifier;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) p0;
                HuaweiPodsUiKt.ContentBox(state, content, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
        }
    }
}
