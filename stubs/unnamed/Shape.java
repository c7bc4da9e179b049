package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape: the outline a layer clips or a background fills (nothing is drawn here). */
public interface Shape {
}
