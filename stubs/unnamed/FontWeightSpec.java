package unnamed;

/** Stand-in for Compose's FontWeight under the name TextStyles uses; FontWeights is the one written. */
public interface FontWeightSpec {
}
