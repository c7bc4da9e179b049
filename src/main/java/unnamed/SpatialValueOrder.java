package unnamed;

/** How a MiLink host build numbers the spatial modes: which one its value 1 stands for. */
public enum SpatialValueOrder {
    HEAD_TRACKING_FIRST,
    FIXED_FIRST
}
