package unnamed;

/** Stand-in for the handle a LayoutMeasurable2 measures by (library origin not known from the code; no member is read). */
public interface LayoutHandle {
}
