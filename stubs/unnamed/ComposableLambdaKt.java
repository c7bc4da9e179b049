package unnamed;

/** Stand-in for androidx.compose.runtime.internal's ComposableLambdaKt bit helpers (sameBits/differentBits). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** Puts a 3-bit changed value in the place of parameter slot, after the force bit. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }
}
