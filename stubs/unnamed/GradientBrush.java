package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.graphics.Brush (a gradient of colour stops); nothing is drawn here. */
public abstract class GradientBrush {
    /** The boxed colours of the stops, in order. */
    public List colors;
}
