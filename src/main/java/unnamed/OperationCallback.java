/*
 * Callback whose one method takes a Density and an object and returns an object.
 */
package unnamed;

public interface OperationCallback {
    Object onResult(Density density, Object obj);
}
