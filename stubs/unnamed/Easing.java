package unnamed;

/** Stand-in for Compose's Easing: maps an animation fraction to the eased fraction. */
public interface Easing {
    float transformFloat(float fraction);
}
