package unnamed;

/** Stand-in for the focus-notification library's generated HintInfo serializer. */
public final class HintInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.HintInfo", HintInfo::new);
}
