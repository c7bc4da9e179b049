package unnamed;

/** Stand-in for the library base class that BaseSurface extends; the tree calls none of its members. */
public abstract class SurfaceBase {
}
