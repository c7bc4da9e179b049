package unnamed;

/** Stand-in for Compose foundation's CornerSize interface: turns a corner size into pixels for a shape's size. */
public interface SizeResolver {
    float toPx(long shapeSize, Density density);
}
