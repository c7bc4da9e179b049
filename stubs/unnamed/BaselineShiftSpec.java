package unnamed;

/** Stand-in for Compose's BaselineShift (superscript/subscript offset); only compared by equals. */
public interface BaselineShiftSpec {
}
