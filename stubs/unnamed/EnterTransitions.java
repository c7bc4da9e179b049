package unnamed;

/** Stand-in for androidx.compose.animation's fadeIn and scaleIn. */
public final class EnterTransitions {
    private EnterTransitions() {
    }

    /** fadeIn(spec, initialAlpha); bit 2 of mask leaves initialAlpha at 0. */
    public static EnterSpec fadeIn(AnimationSpec spec, int mask) {
        return new EnterSpec(new EnterData(new FadePart(0f, spec), null, null, null, null, 0));
    }

    public static EnterSpec scaleIn(AnimationSpec spec, float initialScale) {
        return new EnterSpec(new EnterData(null, null, null, new ScalePart(initialScale, spec), null, 0));
    }

    /** Stand-in for Compose's Fade: the alpha an element starts from. */
    public static final class FadePart {
        public final float alpha;
        public final AnimationSpec spec;

        FadePart(float alpha, AnimationSpec spec) {
            this.alpha = alpha;
            this.spec = spec;
        }
    }

    /** Stand-in for Compose's Scale: the scale an element starts from. */
    public static final class ScalePart {
        public final float scale;
        public final AnimationSpec spec;

        ScalePart(float scale, AnimationSpec spec) {
            this.scale = scale;
            this.spec = spec;
        }
    }
}
