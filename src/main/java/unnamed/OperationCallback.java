package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Callback given a Density and an untyped value; its return value is the result.
 */
public interface OperationCallback extends Function2 {
    Object onResult(Density density, Object obj);
}
