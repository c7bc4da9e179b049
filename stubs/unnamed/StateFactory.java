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
}
