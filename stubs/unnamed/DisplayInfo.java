package unnamed;

/** Stands in for the display value that SavedStateController.getLocalDisplay reads out of a State; no member of it is read. */
public final class DisplayInfo {
}
