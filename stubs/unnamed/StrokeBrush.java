package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Brush: what a shape is painted with (SolidColor is the one written). */
public interface StrokeBrush extends RectangularDevice, ColorSection, ShaderApplier {
}
