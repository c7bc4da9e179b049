package unnamed;

public abstract class PackedOffsets {

    public static final TagHolder handleInfoTag;

    static {
        handleInfoTag = new TagHolder("SelectionHandleInfo");
    }

    // subtracts 1 from the float packed in the low 32 bits, keeping the high float
    public static final long decrementSecondFloat(long offset) {
        float y = Float.intBitsToFloat(((int) (offset >> 32)));
        float x = Float.intBitsToFloat(((int) (offset & 0xFFFFFFFFL))) - 1.0f;
        long highBits = Float.floatToRawIntBits(y);
        // The low bits are masked so a negative low float does not sign-extend over the high
        // float.
        return Float.floatToRawIntBits(x) & 0xFFFFFFFFL | highBits << 32;
    }
}
