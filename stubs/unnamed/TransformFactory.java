package unnamed;

/** Stand-in for Compose's AnimationSpec under the name whose vectorize is create; usable wherever an AnimationSpec is. */
public interface TransformFactory extends AnimationSpec {
    Transform create(CallbackPair converter);

    @Override
    default RangeInterpolator createSpec(CallbackPair converter) {
        return create(converter);
    }
}
