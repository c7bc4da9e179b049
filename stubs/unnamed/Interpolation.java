package unnamed;

/** Stand-in for the interpolator side of Compose's easing: a fraction in, a fraction out. */
public interface Interpolation {
    float transformFloat(float fraction);
}
