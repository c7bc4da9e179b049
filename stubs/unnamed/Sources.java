package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the convertToVector half of Compose's Color.VectorConverter. */
public final class Sources {
    private Sources() {
    }

    // Compose moves colours in Oklab; here they move in linear sRGB (alpha, red, green, blue),
    // which blends in linear light and ends on the same colour.
    public static final Function1 DEFAULT = color -> {
        long linear = Color3.convertColorSpace(((Color3) color).packedValue, wo.linearSrgb);
        return new AnimationVector4D(Color3.getAlpha(linear), Color3.getRed(linear), Color3.getGreen(linear), Color3.getBlue(linear));
    };
}
