package unnamed;

/** Stand-in for androidx.compose.animation's EnterTransition: the fade, slide, size and scale parts an element enters with. */
public final class EnterAnimation implements Colors {
    public final TransitionData data;

    public EnterAnimation(TransitionData data) {
        this.data = data;
    }

    public EnterAnimation plus(EnterAnimation other) {
        return new EnterAnimation(Transitions.join(data, other.data));
    }

    // Two transitions with the same parts are equal, so a remembered one is not seen as changed.
    @Override
    public boolean equals(Object other) {
        return other instanceof EnterAnimation && ((EnterAnimation) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
