/*
 * Unlike Compose's Shadow, this class compares by identity, not by value.
 */
package unnamed;

/** Stand-in for Compose's Shadow: colour, offset and blur radius. */
public final class TextShadow implements ShadowSpec {
    public static final TextShadow NONE = new TextShadow(0L, 0f, 0f, 0f);
    public final long color;
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;

    public TextShadow(long color, float offsetX, float offsetY, float blurRadius) {
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
    }
}
