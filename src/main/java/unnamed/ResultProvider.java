/*
 * Takes one value from a Sink, turns the NoValue marker into null, and returns the value cast to
 * FirstResult for variant 0 or to SecondResult for any other variant. A value of another type
 * makes the cast throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultProvider implements Function0 {
    public Sink sink;
    public final int variant;

    public ResultProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Sink sink = this.sink;
        switch (i) {
            case 0:
                Object obj = sink.take();
                if (obj instanceof NoValue) {
                    obj = null;
                }
                return (FirstResult) obj;
            default:
                Object obj2 = sink.take();
                if (obj2 instanceof NoValue) {
                    obj2 = null;
                }
                return (SecondResult) obj2;
        }
    }
}
