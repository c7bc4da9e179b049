/*
 * Implements StateListener by recording what it is given: the enabled flag, the last error, and
 * the slots passed to onStart and onStop, which land in prefsSupplier and secondaryAction
 * respectively. Nothing here reads or writes the eight requester handles.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigHolder2 implements StateListener {
    public boolean enabled;
    public FocusRequestHandle firstRequester;
    public FocusRequestHandle secondRequester;
    public FocusRequestHandle thirdRequester;
    public FocusRequestHandle fourthRequester;
    public FocusRequestHandle fifthRequester;
    public FocusRequestHandle sixthRequester;
    public FocusRequestHandle seventhRequester;
    public FocusRequestHandle eighthRequester;
    public Function1 prefsSupplier;
    public Function1 secondaryAction;
    public ColorFilterSet error;

    @Override
    public final void onStop(StateSlot stateSlot) {
        // Each call overwrites the previous slot, so only the latest stop is kept.
        this.secondaryAction = stateSlot;
    }

    @Override
    public final void onStart(StateSlot stateSlot) {
        this.prefsSupplier = stateSlot;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onError(ColorFilterSet error) {
        this.error = error;
    }
}
