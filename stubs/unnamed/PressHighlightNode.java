package unnamed;

/**
 * Stand-in for the press-highlight indication node that a colour-keyed IndicationNodeFactory
 * (AnimationSpecFactory) makes: its interaction source (paint), its colour (durationMs, a packed
 * colour despite the name) and the highlight's progress. Nothing is drawn here, so the node only
 * keeps them.
 */
public final class PressHighlightNode extends NodeBase {
    public ConnectionDelegate paint;
    public long durationMs;
    public FloatState progressState;
}
