package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's TwoWayConverter(convertToVector, convertFromVector) factory. */
public final class Pairs {
    private Pairs() {
    }

    public static CallbackPair of(Function1 toVector, Function1 fromVector) {
        CallbackPair converter = new CallbackPair();
        converter.first = toVector;
        converter.second = fromVector;
        return converter;
    }
}
