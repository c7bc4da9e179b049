package unnamed;

/** Stand-in for the focus-notification library's generated ActionInfo serializer. */
public final class ActionInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.ActionInfo", ActionInfo::new);
}
