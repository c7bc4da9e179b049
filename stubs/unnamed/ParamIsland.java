package unnamed;

/**
 * Stand-in for the focus-notification library's ParamIsland model: how the island shows (type), how
 * long it stays in seconds (timeout), its big area (a left and a right image-text slot) and the
 * share info, as the island fill in DeviceConnectCoroutine sets them.
 */
public final class ParamIsland {
    public int type;
    public int timeout;
    public SlotHolder extras;
    public DeviceInfo info;
}
