package unnamed;

/**
 * Stand-in for Compose's ColorSpace Connector as the connector table and the RGB connector build
 * it: a converter (nt) from source to destination. renderIntent and the intermediate space are
 * kept; the conversion goes through linear light as nt's does.
 */
public class TransitionPair extends nt {
    public final int renderIntent;
    public final ColorSpaceBase intermediate;
    public final float[] transform;

    public TransitionPair(ColorSpace source, ColorSpace destination, int renderIntent) {
        super((uo) source, (uo) destination);
        this.renderIntent = renderIntent;
        this.intermediate = null;
        this.transform = null;
    }

    public TransitionPair(ColorSpaceBase source, ColorSpaceBase destination, ColorSpaceBase intermediate, float[] transform) {
        super((uo) source, (uo) destination);
        this.renderIntent = 0;
        this.intermediate = intermediate;
        this.transform = transform;
    }
}
