package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for kotlinx.coroutines' MutexImpl as a cancelled lock's handler releases it: its owner slot and unlock. */
public final class LoadingState {
    public static final AtomicReferenceFieldUpdater<LoadingState, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LoadingState.class, Object.class, "owner");

    volatile Object owner;

    /** Releases the lock; an owner given must be the one holding it. */
    public void unlock(Object expectedOwner) {
        if (expectedOwner != null && !OWNER_UPDATER.compareAndSet(this, expectedOwner, null)) {
            throw new IllegalStateException("This mutex is locked by " + owner + ", but " + expectedOwner + " is expected");
        }
        OWNER_UPDATER.set(this, null);
    }
}
