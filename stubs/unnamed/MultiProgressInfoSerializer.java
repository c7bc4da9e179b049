package unnamed;

/** Stand-in for the focus-notification library's generated MultiProgressInfo serializer. */
public final class MultiProgressInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.MultiProgressInfo", MultiProgressInfo::new);
}
