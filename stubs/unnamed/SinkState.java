package unnamed;

/** Stand-in for the handler that MultiTask's case 17 returns; owner is the holder it is attached to. */
public final class SinkState {
    public ObserverRegistryHolder owner;
}
