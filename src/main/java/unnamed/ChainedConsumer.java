/*
 * Composes two Kotlin one-argument functions into one, and kind picks how. Kinds 0 to 3 cast the
 * argument to a byte array, pass it through second and feed that result to first. Every other kind
 * calls first and then second on the same argument. Both public fields must be set before invoke,
 * and every path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChainedConsumer implements Function1 {
    /**
     * Receives second's output in kinds 0 to 3; in the other kinds it runs first on the raw
     * argument.
     */
    public Function1 first;
    public Function1 second;
    public final int kind;

    public ChainedConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                Function1 first0 = this.first;
                // The byte[] cast throws ClassCastException for any other argument type, before
                // either function runs.
                Object result = this.second.invoke((byte[])p);
                first0.invoke(result);
                return Unit.INSTANCE;
            case 1:
                Function1 first1 = this.first;
                Object result1 = this.second.invoke((byte[])p);
                first1.invoke(result1);
                return Unit.INSTANCE;
            case 2:
                Function1 first2 = this.first;
                Object result2 = this.second.invoke((byte[])p);
                first2.invoke(result2);
                return Unit.INSTANCE;
            case 3:
                Function1 first3 = this.first;
                Object result3 = this.second.invoke((byte[])p);
                first3.invoke(result3);
                return Unit.INSTANCE;
            case 4:
                // Order matters: head sees the argument before tail, and if head throws, tail
                // never runs.
                Function1 head = this.first;
                Function1 tail = this.second;
                head.invoke(p);
                tail.invoke(p);
                return Unit.INSTANCE;
            default:
                Function1 head1 = this.first;
                Function1 tail1 = this.second;
                head1.invoke(p);
                tail1.invoke(p);
                return Unit.INSTANCE;
        }
    }
}
