package unnamed;

/** Stand-in for kotlinx.serialization's module defaults (EmptySerializersModule), as HuaweiPodsUiKt.kt names it. */
public final class SharedDefaults {
    public static final SerialModule emptySerialModule = SerialModule.EMPTY;

    private SharedDefaults() {
    }

    /**
     * SubcomposeLayout(modifier, measurePolicy): the policy runs at once with a scope whose
     * subcompose composes each slot in its own group (keyed by the slot id); nothing is placed.
     */
    public static void subcomposeLayout(Modifier modifier, kotlin.jvm.functions.Function2 measurePolicy, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1298353104);
        measurePolicy.invoke(new SubcomposeScope(composer), Constraints.of(0, Constraints.Infinity, 0, Constraints.Infinity));
        composer.endReplaceGroup();
    }
}
