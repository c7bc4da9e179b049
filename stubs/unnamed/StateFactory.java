package unnamed;

/** Stand-in for androidx.compose.runtime's SnapshotStateKt state factories (mutableStateOf). */
public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** A remembered state that each pass sets to the latest value, for effects that outlive the pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /** Compose's TwoWayConverter(convertToVector, convertFromVector): a value to its animation vector and back. */
    public static CallbackPair create(kotlin.jvm.functions.Function1 convertToVector, kotlin.jvm.functions.Function1 convertFromVector) {
        CallbackPair converter = new CallbackPair();
        converter.first = convertToVector;
        converter.second = convertFromVector;
        return converter;
    }
}
