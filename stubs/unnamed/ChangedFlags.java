package unnamed;

/** Stand-in for androidx.compose.runtime's updateChangedFlags (the Kotlin file declares it as HuaweiPodsUiKt.spreadChangedBits, which this calls). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** A parameter marked "different" also becomes "same" for the restarted call; static bits pass unchanged. */
    public static int update(int bits) {
        return HuaweiPodsUiKt.spreadChangedBits(bits);
    }
}
