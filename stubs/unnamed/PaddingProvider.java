package unnamed;

/** Stand-in for Compose's PaddingValues as a field's inner paddings (dp), under the name its callers use; Padding holds it all. */
public final class PaddingProvider extends Padding {
    public PaddingProvider(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
