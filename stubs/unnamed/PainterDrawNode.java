package unnamed;

/** Stand-in for Compose's PainterNode: the node of Modifier.paint, holding its painter (nothing is drawn here). */
public final class PainterDrawNode extends NodeBase {
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    public AlignmentSpec alignment;
    public ScaleMode contentScale;
    public float alpha;
    public TintFilter colorFilter;
}
