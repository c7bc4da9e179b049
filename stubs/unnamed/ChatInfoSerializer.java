package unnamed;

/** Stand-in for the focus-notification library's generated ChatInfo serializer. */
public final class ChatInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.ChatInfo", ChatInfo::new);
}
