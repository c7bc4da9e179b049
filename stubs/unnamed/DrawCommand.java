package unnamed;

/** Stand-in for Compose's GraphicsLayer: a layer whose recorded drawing can be replayed until it is released. */
public final class DrawCommand {
    public final DrawRecord record;
    // Set once by the graphics context that released it, under its lock.
    public boolean released;

    public DrawCommand(DrawRecord record) {
        this.record = record;
    }

    /** Frees what the layer has recorded; it is not drawn again. */
    public void destroy() {
        record.discard();
    }
}
