package unnamed;

/**
 * Extends Job2 with a cause check and a parent Job lookup.
 */
public interface CoroutineJob extends Job2 {
   boolean isCancellation(Throwable cause);

   Job getParent();
}
