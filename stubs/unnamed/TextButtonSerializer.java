package unnamed;

/** Stand-in for the focus-notification library's generated TextButton serializer. */
public final class TextButtonSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.TextButton", TextButton::new);
}
