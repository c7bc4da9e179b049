package unnamed;

/** Stand-in for Compose's Easing as KeyEventMapper overrides it (easeOutCubic is its transform), so the mapper can be a tween's easing. */
public interface ScaleStrategy extends Easing {
    float easeOutCubic(float fraction);

    @Override
    default float transformFloat(float fraction) {
        return easeOutCubic(fraction);
    }
}
