package unnamed;

/** Stand-in for Compose's Brush under the name the indication draw block uses; every StrokeBrush is one. */
public interface ColorSection {
}
