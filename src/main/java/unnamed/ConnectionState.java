package unnamed;

/** The earbuds' link as the main screen shows it; unknown until the Bluetooth process reports one. */
public enum ConnectionState {
    UNKNOWN,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
