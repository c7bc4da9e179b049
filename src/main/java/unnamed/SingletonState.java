/*
 * Modifier element with one shared instance: it equals only itself and hashes to a constant,
 * create builds a StateImpl holding two StateSlots indexed 0 and 1, and update changes nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class SingletonState extends ModifierNodeElement {

    public static final SingletonState INSTANCE;

    static {
        INSTANCE = new SingletonState();
    }

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final NodeBase create() {
        StateImpl state = new StateImpl();
        // Each slot is given the state it belongs to, so the state is created first.
        state.first = new StateSlot(state, 0);
        state.second = new StateSlot(state, 1);
        // orders the field writes before the new state is published
        VarHandle.storeStoreFence();
        return state;
    }

    @Override
    public final void update(NodeBase state) {
        StateImpl stateImpl = (StateImpl) state;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    public SingletonState() {}
}
