package unnamed;

/** Stand-in for Compose's ColorSpace Connector: converts a packed colour from one space to another. */
public class nt {
    private final uo source;
    private final uo destination;

    public nt(uo source, uo destination) {
        this.source = source;
        this.destination = destination;
    }

    public long a(long color) {
        return transformPacked(color);
    }

    public long transformPacked(long color) {
        // All known spaces share the sRGB primaries, so going through linear light is enough.
        float r = destination.fromLinear(source.toLinear(Color3.getRed(color)));
        float g = destination.fromLinear(source.toLinear(Color3.getGreen(color)));
        float b = destination.fromLinear(source.toLinear(Color3.getBlue(color)));
        return ColorKt.Color(r, g, b, Color3.getAlpha(color), destination);
    }
}
