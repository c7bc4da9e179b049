/*
 * A draw node that paints its content and then an arc over it for the current progress value.
 */
package unnamed;

public final class RingProgressLayer extends NodeBase implements Drawable2 {

    public ConnectionDelegate paint;
    public long durationMs;
    public boolean autoRotate;
    public boolean reversed;
    public boolean loop;
    public boolean paused;
    public FloatState progressState;
    public ColorRef progressColor;
    public ColorRef trackColor;

    @Override
    public final void startCollecting() {
        // Launches a coroutine in the node's scope that runs a CollectionBlock bound to this node.
        CoroutineLauncher.launch(getCoroutineScope(), null,
                new CollectionBlock(this, null, 6), 3);
    }

    @Override
    public final void draw(NodeDrawScope drawScope) {
        drawScope.drawContent();

        float progress = ((Number) progressState.getValue()).floatValue();
        // At zero or below, only the content is drawn, so a reset progress hides the arc;
        // durationMs and the draw size are passed on to drawArc.
        if (progress > 0.0f) {
            GestureRenderer.drawArc(drawScope, durationMs, drawScope.drawContext.getSize(), progress, 114);
        }
    }
}
