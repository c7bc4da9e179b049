package unnamed;

/**
 * The receiver of ResponseDispatcher's modes 1 to 14, function references the decompiler left as
 * one handle call. No caller in the tree creates those modes, so which methods they reference is
 * not known; nothing implements this yet.
 */
public interface DeviceStateHandler {
    Object handle(DeviceState state);
}
