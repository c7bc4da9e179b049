package unnamed;

/** Stands in for kotlinx.coroutines' stack-trace recovery switch: off, so exceptions are rethrown as they are. */
public final class StackTraceRecovery {
    public static final int RECOVERY_MODE = 0;

    private StackTraceRecovery() {
    }
}
