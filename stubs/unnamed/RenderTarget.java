package unnamed;

/** Stand-in for the view a graphics context draws for (AndroidComposeView implements it). */
public interface RenderTarget {
    long getUniqueDrawingId();
}
