package unnamed;

/** The argument of ResponseDispatcher's modes 1 to 14 (see DeviceStateHandler); nothing in the tree creates one yet. */
public interface DeviceState {
}
