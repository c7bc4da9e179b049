package unnamed;

/** Stand-in for the receiver scope a SuspendAction's block runs on (a kotlinx CoroutineScope-like receiver; nothing reads it here). */
public interface SuspendScope {
}
