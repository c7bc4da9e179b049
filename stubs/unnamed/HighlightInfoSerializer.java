package unnamed;

/** Stand-in for the focus-notification library's generated HighlightInfo serializer. */
public final class HighlightInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.HighlightInfo", HighlightInfo::new);
}
