package unnamed;

/** Stand-in for Compose's CanvasDrawScope: a draw scope over whatever canvas and size its DrawParams hold. */
public final class OffscreenDrawScope implements GestureRenderer {
    public final DrawParams drawParams = new DrawParams();
    public final OffscreenDrawContext drawContext = new OffscreenDrawContext(drawParams);

    @Override
    public long getSize() {
        return drawParams.size;
    }

    @Override
    public DrawContext drawContext() {
        return drawContext;
    }
}
