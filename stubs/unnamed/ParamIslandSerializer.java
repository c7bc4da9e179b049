package unnamed;

/** Stand-in for the focus-notification library's generated ParamIsland serializer. */
public final class ParamIslandSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.ParamIsland", ParamIsland::new);
}
