/*
 * Registers itself once as a lifecycle observer and as the saved-state provider under tag, then
 * clears attached when the owner reports ON_DESTROY. tag and observed must be set before attach.
 */
package unnamed;

/** Lifecycle observer that detaches itself when the owner is destroyed. */
public final class LifecycleBinding implements LifecycleObserver, AutoCloseable {
  public String tag;
  public StateHandle observed;
  public boolean attached;

  public final void attach(SavedStateController controller, Lifecycle registry) {
    // A second attach before ON_DESTROY resets attached fails through throwIllegalState.
    if (attached) {
      EasingCurve.throwIllegalState("Already attached to lifecycleOwner");
      return;
    }
    attached = true;
    registry.addObserver(this);
    controller.registerSavedStateProvider(tag, (StateProvider) observed.core.provider);
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
    if (event == LifecycleEvent.ON_DESTROY) {
      attached = false;
      source.getLifecycle().removeObserver(this);
    }
  }

  @Override
  public final void close() {}
}
