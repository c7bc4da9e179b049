package unnamed;

/** Stand-in for Compose's AnimationSpec: made into a vector spec for the converter of the animated type. */
public interface AnimationSpec {
    RangeInterpolator createSpec(CallbackPair converter);
}
