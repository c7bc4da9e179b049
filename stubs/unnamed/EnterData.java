package unnamed;

import java.util.Objects;

/** Stand-in for androidx.compose.animation's TransitionData (fade, slide, changeSize, scale); mask marks the defaulted ones, left null. */
public final class EnterData {
    public final EnterTransitions.FadePart fade;
    public final SlideData slide;
    public final Object changeSize;
    public final EnterTransitions.ScalePart scale;

    public EnterData(EnterTransitions.FadePart fade, SlideData slide, Object changeSize, EnterTransitions.ScalePart scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EnterData)) {
            return false;
        }
        EnterData o = (EnterData) other;
        return Objects.equals(fade, o.fade) && Objects.equals(slide, o.slide) && Objects.equals(changeSize, o.changeSize)
                && Objects.equals(scale, o.scale);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fade, slide, changeSize, scale);
    }
}
