package unnamed;

/** Stand-in for androidx.compose.ui.layout.IntrinsicMinMax: which intrinsic bound is asked. */
public enum IntrinsicMinMax {
    Min,
    Max
}
