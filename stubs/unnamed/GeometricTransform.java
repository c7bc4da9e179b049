package unnamed;

/** Stand-in for Compose's TextGeometricTransform (horizontal scale and skew); only compared by equals. */
public interface GeometricTransform {
}
