package unnamed;

/**
 * Stand-in for Compose's AnimationSpec under the name ColorModel (FloatAnimationSpec) extends, with
 * vectorize spelled createInterpolator; it is the AnimationSpec stand-in, so createSpec leads there.
 */
public interface ColorBase extends AnimationSpec {
    ValueInterpolator createInterpolator(CallbackPair converter);

    @Override
    default RangeInterpolator createSpec(CallbackPair converter) {
        return createInterpolator(converter);
    }
}
