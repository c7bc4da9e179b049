/*
 * Unlike Compose's TextLayoutInput, which compares its fields by value, this class keeps Object's
 * identity equals and hashCode.
 */
package unnamed;

import java.util.List;

/** Stand-in for Compose's TextLayoutInput: the text, style and settings a layout was made with. */
public final class TextLayoutRequest {
    public final Text text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public TextLayoutRequest(Text text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow,
            Density density, LayoutDirection layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
