/*
 * Base for SpecSource implementations, each of which builds its SpecEntry through createSpec.
 */
package unnamed;

public abstract class SpecProvider implements SpecSource {
  public abstract SpecEntry createSpec();
}
