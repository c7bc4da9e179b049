package unnamed;

/**
 * Mutable holder for one SlotTable. It starts null.
 */
public final class ConnectionHolder {
   public SlotTable connection;
}
