package unnamed;

/** Stand-in for Compose's Brush under the name border draw blocks use; every StrokeBrush is one. */
public interface RectangularDevice {
}
