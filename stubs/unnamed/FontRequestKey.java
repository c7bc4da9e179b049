package unnamed;

import java.util.Objects;

/** Stand-in for androidx.compose.ui.text.font.TypefaceRequest: the key resolved typefaces are cached under. */
public final class FontRequestKey {
    public final FontFamily family;
    public final FontWeights weight;
    /** FontStyle value: 0 normal, 1 italic. */
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequestKey(FontFamily family, FontWeights weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontRequestKey)) {
            return false;
        }
        FontRequestKey o = (FontRequestKey) other;
        return Objects.equals(family, o.family) && Objects.equals(weight, o.weight) && style == o.style
                && synthesis == o.synthesis && Objects.equals(cacheKey, o.cacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(family, weight, style, synthesis, cacheKey);
    }
}
