package unnamed;

/** Stand-in for the focus-notification library's generated HighlightInfoV3 serializer. */
public final class HighlightInfoV3Serializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.HighlightInfoV3", HighlightInfoV3::new);
}
