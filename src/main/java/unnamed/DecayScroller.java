/*
 * Contract for a scroller: a callback getter, velocity decay through a dispatch function, a
 * finished flag and an animate call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface DecayScroller {
    Function2 getCallback();

    long decay(long currentVelocity, int decayFactor, kotlin.jvm.functions.Function1 dispatch);

    boolean isFinished();

    Object animate(long value, Function2 scrollSpec, ContextualJob contextualJob);
}
