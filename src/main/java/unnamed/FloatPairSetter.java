/*
 * Function1 that reads one float from each of two suppliers and hands them to the FloatReceiver
 * given as its argument, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatPairSetter implements Function1 {
    public FloatSupplier from;
    public final int kind;
    public FloatSupplier to;

    public FloatPairSetter(int i) {
        this.kind = i;
    }

    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so kind does not change the result: first from's value
        // goes to c, then to's value goes to F.
        switch (i) {
            case 0:
                FloatSupplier floatSupplier = this.from;
                FloatSupplier floatSupplier2 = this.to;
                FloatReceiver floatReceiver = (FloatReceiver) obj;
                // Each supplier's d() must return a Number, or the cast throws ClassCastException.
                floatReceiver.c(((Number) floatSupplier.d()).floatValue());
                floatReceiver.F(((Number) floatSupplier2.d()).floatValue());
                return unit;
            default:
                FloatSupplier floatSupplier3 = this.from;
                FloatSupplier floatSupplier4 = this.to;
                FloatReceiver floatReceiver2 = (FloatReceiver) obj;
                floatReceiver2.c(((Number) floatSupplier3.d()).floatValue());
                floatReceiver2.F(((Number) floatSupplier4.d()).floatValue());
                return unit;
        }
    }
}
