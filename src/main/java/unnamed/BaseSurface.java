/*
 * Abstract subclass of SurfaceBase that adds no members or behavior of its own.
 */
package unnamed;

public abstract class BaseSurface extends SurfaceBase {
}
