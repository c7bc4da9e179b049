package unnamed;

/**
 * Observer that MultiTask kind 24 adds to an owner's lifecycle. It keeps the owner so that it can
 * take itself off that lifecycle once the owner is destroyed.
 */
public final class RegistryObserver implements LifecycleObserver {
    public final int variant;
    public LifecycleOwner owner;

    public RegistryObserver(int variant) {
        this.variant = variant;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
