package unnamed;

/** Stand-in for CanvasDrawScope's DrawContext: reads and changes the scope's DrawParams and transforms its canvas. */
public final class OffscreenDrawContext implements DrawContext {
    private final DrawParams params;
    public final DrawHandle transform;

    public OffscreenDrawContext(DrawParams params) {
        this.params = params;
        this.transform = new DrawHandle() {
            @Override
            public void translate(float left, float top) {
                canvas().canvas.translate(left, top);
            }

            @Override
            public void scale(float scaleX, float scaleY, long pivot) {
                canvas().canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
            }
        };
    }

    @Override
    public DrawCanvas canvas() {
        return params.canvas;
    }

    public long currentSize() {
        return params.size;
    }

    public void setCurrentSize(long size) {
        params.size = size;
    }
}
