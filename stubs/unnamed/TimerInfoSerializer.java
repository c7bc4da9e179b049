package unnamed;

/** Stand-in for the focus-notification library's generated TimerInfo serializer. */
public final class TimerInfoSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.TimerInfo", AnimIconBlock::new);
}
