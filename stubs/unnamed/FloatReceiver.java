package unnamed;

/**
 * Stand-in for the receiver of a two-float layer block (FloatPairSetter; StateActionAdapter kind 5
 * sets only the first): c and F set its two float properties, under their decompiled names.
 */
public interface FloatReceiver {
    void c(float value);

    void F(float value);
}
