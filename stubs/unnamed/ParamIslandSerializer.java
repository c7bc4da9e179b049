package unnamed;

/**
 * Stand-in for the focus-notification library's generated ParamIsland serializer. It writes none of
 * the members (their serial names are not in the tree); DeviceConnectCoroutine kind 0 fills them for
 * IslandController.
 */
public final class ParamIslandSerializer {
    public static final KSerializer INSTANCE = new FieldlessSerializer("com.xzakota.hyper.notification.focus.model.ParamIsland", ParamIsland::new);
}
