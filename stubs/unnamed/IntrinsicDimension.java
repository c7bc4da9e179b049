package unnamed;

/** Stand-in for androidx.compose.ui.layout.IntrinsicWidthHeight: which axis an intrinsic query asks about. */
public enum IntrinsicDimension {
    Width,
    Height
}
