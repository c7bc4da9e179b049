package unnamed;

/** Stand-in for androidx.compose.animation's EnterTransition: the parts an element enters with, joined by plus. */
public final class EnterSpec {
    public final EnterData data;

    public EnterSpec(EnterData data) {
        this.data = data;
    }

    /** Both transitions at once; where both set a part, this one's wins, as in Compose. */
    public EnterSpec plus(EnterSpec other) {
        EnterData a = data;
        EnterData b = other.data;
        return new EnterSpec(new EnterData(a.fade != null ? a.fade : b.fade, a.slide != null ? a.slide : b.slide,
                a.changeSize != null ? a.changeSize : b.changeSize, a.scale != null ? a.scale : b.scale, null, 0));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnterSpec && ((EnterSpec) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
