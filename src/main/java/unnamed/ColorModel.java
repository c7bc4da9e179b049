/*
 * A color space that packs three components into a long and reads values back; interpolate packs
 * its three arguments and at once unpacks chroma with the same three values.
 */
package unnamed;

public interface ColorModel extends ColorBase {
    long packColor(float c1, float c2, float c3);

    float unpackChroma(long color, float c1, float c2, float c3);

    float unpackLuminance(long color, float c1, float c2, float c3);

    @Override
    default ValueInterpolator createInterpolator(CallbackPair less) {
        return new VectorizedFloatSpec(this);
    }

    default float interpolate(float c1, float c2, float fraction) {
        return unpackChroma(packColor(c1, c2, fraction), c1, c2, fraction);
    }
}
