package unnamed;

public abstract class ConstantsHolder {
    public static final ConstantsHolderCompanion Companion = new ConstantsHolderCompanion();
    /**
     * The value is created lazily on first access, in PUBLICATION mode.
     */
    public static final LazyValue instance$delegate = AnimationUtilsKt.lazy(LazyMode.PUBLICATION, new ValueFactory(15));
}
