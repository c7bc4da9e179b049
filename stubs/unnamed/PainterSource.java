package unnamed;

/** Stand-in for Compose's Painter as Modifier.paint's element holds it (Painter implements it): what it reads is the intrinsic size. */
public interface PainterSource {
    /** The size it would like to be drawn at (packed float Size: width high, height low). */
    long getIntrinsicSize();
}
