package unnamed;

/** Stand-in for Compose's Brush under the name the text field's cursor draw casts to; Brush holds it all, every StrokeBrush is one. */
public interface ShaderApplier extends Brush {
}
