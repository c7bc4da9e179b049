package unnamed;

/** Stand-in for a draggable's settings: the axis it drags along. */
public final class SliderConfig {
    public Orientation orientation;
}
