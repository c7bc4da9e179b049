package unnamed;

/** Stand-in for the platform's OwnedLayer implementation: redraws its content when invalidated. */
public abstract class LayerImpl implements LayerHandle {
    public abstract void invalidate();
}
