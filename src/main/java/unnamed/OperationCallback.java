package unnamed;

/**
 * Callback given a Density and an untyped value; its return value is the result.
 */
public interface OperationCallback extends Callback2 {
    Object onResult(Density density, Object obj);
}
