package unnamed;

/**
 * Mutable holder for one DeviceId. It starts null.
 */
public final class ConnectionHolder {
   public DeviceId connection;
}
