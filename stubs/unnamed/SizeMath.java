package unnamed;

/** Stand-in for Compose's Size.minDimension on a packed Size (width's float bits high, height's low). */
public final class SizeMath {
    private SizeMath() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
