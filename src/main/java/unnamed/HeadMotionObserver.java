package unnamed;

/**
 * Follows the screen's lifecycle for the head-motion section (CallbackRouter kind 14): the head
 * motion session runs only while the screen is resumed. Leaving resumed ends it as the section's
 * disposal does (CleanupTask kind 1), so replies still on the way are dropped (SettingsResultLambda
 * compares pendingCount).
 */
public final class HeadMotionObserver implements LifecycleObserver {
    public HeadMotionStateHolder owner;

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            if (!owner.isDirty) {
                owner.isDirty = true;
                owner.controller.invoke();
            }
        } else if (event == LifecycleEvent.ON_PAUSE && owner.isDirty) {
            owner.isDirty = false;
            owner.pendingCount++;
            owner.isActive.setValue(Boolean.FALSE);
        }
    }
}
