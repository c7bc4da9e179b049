package unnamed;

/** Stand-in for Compose's PainterNode: the node of Modifier.paint, which draws its painter, then what it wraps. */
public final class PainterDrawNode extends NodeBase implements Drawable2 {
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public AlignmentSpec alignment;
    public ScaleMode contentScale;
    public float alpha;
    public TintFilter colorFilter;

    @Override
    public void draw(DrawScope drawScope) {
        // The draw scope here has no canvas transform, so the painter draws unscaled at the origin.
        if (painter instanceof Painter) {
            ((Painter) painter).draw(drawScope, alpha, (ColorFilter) colorFilter);
        }
        drawScope.drawContent();
    }
}
