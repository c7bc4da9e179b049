package unnamed;

/** Stand-in for Compose's measure scope as a placement lambda reads its layout direction; every MeasureScope is one. */
public interface LayoutContext {
    LayoutDirection getLayoutDirection();
}
