package unnamed;

/** Stand-in for androidx.compose.animation's ExitTransition: the fade, slide, size and scale parts an element leaves with. */
public final class ExitAnimation implements DeviceInfo2 {
    public final TransitionData data;

    public ExitAnimation(TransitionData data) {
        this.data = data;
    }

    public ExitAnimation plus(ExitAnimation other) {
        return new ExitAnimation(Transitions.join(data, other.data));
    }
}
