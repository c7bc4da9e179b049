package unnamed;

/**
 * Contract for decaying a velocity and animating a scroll.
 */
public interface DecayScroller {
    Callback2 getCallback();

    long decay(long currentVelocity, int decayFactor, DispatchFunction2 dispatch);

    boolean isFinished();

    Object animate(long value, ScrollSpec scrollSpec, ContextualJob contextualJob);
}
