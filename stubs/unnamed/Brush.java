package unnamed;

/** Stand-in for Compose's Brush under the name vector paths and the background node use; every StrokeBrush is one. */
public interface Brush extends BrushSpec {
}
