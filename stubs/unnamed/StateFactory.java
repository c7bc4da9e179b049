package unnamed;

/** Stand-in for androidx.compose.runtime's SnapshotStateKt state factories (mutableStateOf). */
public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotState createState(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
