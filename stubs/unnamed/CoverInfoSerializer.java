package unnamed;

/** Stand-in for the focus-notification library's generated CoverInfo serializer. */
public final class CoverInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.CoverInfo", CoverInfo::new);
}
