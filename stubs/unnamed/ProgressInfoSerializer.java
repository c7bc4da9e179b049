package unnamed;

/** Stand-in for the focus-notification library's generated ProgressInfo serializer. */
public final class ProgressInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.ProgressInfo", ProgressInfo::new);
}
