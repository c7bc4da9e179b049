package unnamed;

/**
 * Adds getResult, returning a Host, to what Owner2 requires.
 */
public interface FeatureProvider extends Owner2 {
   Host getResult();
}
