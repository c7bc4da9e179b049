package unnamed;

/**
 * Stand-in for the library object built by MultiTask's case 17 (not emoji2's MetadataRepo, which is
 * TypefaceGlyphs): it keeps the remover of a snapshot apply observer, a registry and two slots, and the
 * handler it is attached to.
 */
public final class ObserverRegistryHolder {
    public ObserverListRemover remover;
    public RegistryBuilder registry;
    public Object slotE;
    public Object slotF;
    public SinkState handler;

    // The handler points back through its own owner field; the caller sets that side.
    public void attach(SinkState handler) {
        this.handler = handler;
    }
}
