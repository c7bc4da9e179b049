package unnamed;

/**
 * Builds a static map from a pair of color spaces to the transition between them. It holds the
 * identity transition for PRIMARY and one TransitionPair in each direction between PRIMARY and
 * SECONDARY.
 */
public abstract class TransitionTable {
    public static final TransitionMap transitions;

    static {
        ColorSpace colorSpace = ColorSpaces.PRIMARY;
        int i = colorSpace.index;
        ConstantTransition constantTransition = new ConstantTransition(colorSpace, colorSpace, 1);
        int i2 = colorSpace.index;
        ColorSpace colorSpace2 = ColorSpaces.SECONDARY;
        // Key packing puts the second space's index shifted left by 6 over the first's. With
        // hypothetical indices 2 and 5, that is (5 << 6) | 2 = 322. Indices must stay below 64 for
        // keys to stay distinct.
        int i3 = (colorSpace2.index << 6) | i2;
        TransitionPair transitionPair = new TransitionPair(colorSpace, colorSpace2, 0);
        int i6 = (i2 << 6) | colorSpace2.index;
        TransitionPair transitionPair2 = new TransitionPair(colorSpace2, colorSpace, 0);
        TransitionMap transitionMap = Defaults3.DEFAULT;
        TransitionMap transitionMap2 = new TransitionMap();
        transitionMap2.put(i | (i << 6), constantTransition);
        transitionMap2.put(i3, transitionPair);
        transitionMap2.put(i6, transitionPair2);
        transitions = transitionMap2;
    }
}
