package unnamed;

/** Stand-in for the tag that marks a decor view as already set up edge to edge (the controller it was set up with). */
public interface BarMarker {
}
