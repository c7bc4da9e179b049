/*
 * Subtracts each incoming Float delta from a held value and passes the new value to a callback;
 * both modes behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderOffsetListener implements Function1 {
    public final int mode;
    public AnimatedValueHolder prefs;
    public Function1 callback;

    public SliderOffsetListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Shifts the held value by the delta and reports the new value.
                this.callback.invoke(this.prefs.value -= (Float) obj);
                return Unit.INSTANCE;
            default:
                // With a held value of 10 and a delta of 2.5, the value becomes 7.5 and 7.5 is
                // reported.
                this.callback.invoke(this.prefs.value -= (Float) obj);
                return Unit.INSTANCE;
        }
    }
}
