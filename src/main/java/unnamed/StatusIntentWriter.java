/*
 * Writes an ANC state into the Intent passed to invoke. The mode's code goes in as status, the
 * level as submode when it is set, and state_cached only when cached is true. state must be set
 * before invoke, and both branches of the kind switch do the same writes.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StatusIntentWriter implements Function1 {

    public final int kind;

    public AncState2 state;
    /**
     * Written only when true, so a false value leaves the state_cached key out of the Intent.
     */
    public boolean cached;

    public StatusIntentWriter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {

        AncState2 state1;
        boolean bool;

        switch (this.kind) {
            case 0:
                state1 = this.state;
                bool = this.cached;
                ((Intent) arg).putExtra("status", state1.mode.code);

                Number num = state1.level;
                // A null level leaves submode out rather than writing a default.
                if (num != null) {
                    ((Intent) arg).putExtra("submode", num.intValue());
                }
                if (bool != false) {
                    ((Intent) arg).putExtra("state_cached", bool);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here and writes the same extras.
            default:
                state1 = this.state;
                bool = this.cached;
                ((Intent) arg).putExtra("status", state1.mode.code);
                Number num2 = state1.level;
                if (num2 != null) {
                    ((Intent) arg).putExtra("submode", num2.intValue());
                }
                if (bool != false) {
                    ((Intent) arg).putExtra("state_cached", bool);
                }
                return Unit.INSTANCE;

        }
    }
}
