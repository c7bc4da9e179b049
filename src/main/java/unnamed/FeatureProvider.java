package unnamed;

/**
 * Adds getResult, returning a Host, to what Owner2 requires.
 */
public interface FeatureProvider extends LifecycleOwner {
   Host getResult();
}
