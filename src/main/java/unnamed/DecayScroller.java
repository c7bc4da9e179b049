package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Contract for decaying a velocity and animating a scroll.
 */
public interface DecayScroller {
    Function2 getCallback();

    long decay(long currentVelocity, int decayFactor, DispatchFunction2 dispatch);

    boolean isFinished();

    Object animate(long value, ScrollSpec scrollSpec, ContextualJob contextualJob);
}
