/*
 * Start, stop and error callbacks default to no-ops; only the enablement accessors must be
 * implemented.
 */
package unnamed;

public interface StateListener {
   default void onStart(StateSlot slot) {}

   default void onStop(StateSlot slot) {}

   default void onError(ColorFilterSet filters) {}

   boolean isEnabled();

   void setEnabled(boolean enabled);
}
