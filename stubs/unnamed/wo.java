package unnamed;

/** Stand-in for Compose's ColorSpaces: the known colour spaces, looked up by the id a colour packs. */
public final class wo {
    // D65 white point (CIE xy), which all of these spaces share.
    public static final float[] a = {0.3127f, 0.3290f};
    public static final uo srgb = new uo("sRGB IEC61966-2.1", 0, false);
    public static final uo linearSrgb = new uo("sRGB IEC61966-2.1 (Linear)", 1, true);
    // The space of the "unspecified" colour (packed value 16).
    public static final uo u = new uo("None", 16, false);
    /** Indexed by the 6-bit id packed into a colour. */
    public static final uo[] y = new uo[64];

    static {
        y[srgb.c] = srgb;
        y[linearSrgb.c] = linearSrgb;
        y[u.c] = u;
    }

    private wo() {
    }
}
