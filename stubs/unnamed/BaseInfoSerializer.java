package unnamed;

/** Stand-in for the focus-notification library's generated BaseInfo serializer. */
public final class BaseInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.BaseInfo", BaseInfo::new);
}
