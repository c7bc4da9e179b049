/*
 * Moves a Lifecycle registry to the earlier of its current and target states. syncState picks
 * whichever has the smaller ordinal and moves the registry there. A registry still at INITIALIZED
 * is never moved straight to DESTROYED.
 */
package unnamed;

public final class LifecycleStateTracker implements LifecycleOwner {
    public Lifecycle registry;
    public LifecycleState currentState;
    public LifecycleState targetState;

    public final void syncState() {
        final LifecycleState state;
        // On equal ordinals the target state is the one taken.
        if (this.currentState.ordinal() < this.targetState.ordinal()) {
            state = this.currentState;
        } else {
            state = this.targetState;
        }

        final LifecycleState state2 = this.registry.currentState;
        final LifecycleState state3 = LifecycleState.INITIALIZED;
        if (state2 != state3 || state != LifecycleState.DESTROYED) {
            // The main-thread check runs before each move.
            this.registry.enforceMainThread("setCurrentState");
            this.registry.moveToState(state);
        }

    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

}
