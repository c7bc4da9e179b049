package unnamed;

/** Stand-in for Compose's Float16 helper constant: the float 0.5 whose low mantissa bits hold a subnormal half. */
public final class ca0 {
    // intBitsToFloat(0x3F000000 + m) - 0.5f is m * 2^-24, a subnormal half's value.
    public static final float a = Float.intBitsToFloat(0x3F000000);

    private ca0() {
    }
}
