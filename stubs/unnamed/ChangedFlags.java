package unnamed;

/** Stand-in for androidx.compose.runtime's updateChangedFlags (also declared as HuaweiPodsUiKt.spreadChangedBits in the Kotlin file). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** A parameter marked "different" also becomes "same" for the restarted call; static bits pass unchanged. */
    public static int update(int bits) {
        int low = 0x12492492 & bits;
        int high = 0x24924924 & bits;
        return (bits & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high);
    }
}
