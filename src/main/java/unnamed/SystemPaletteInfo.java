/*
 * A value holder for a seed color, a palette style and a color spec, with equality, hashing and
 * text built from all three.
 */
package unnamed;

public final class SystemPaletteInfo {
    public long seedColor;

    public PaletteStyle paletteStyle;

    public ColorSpec colorSpec;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemPaletteInfo)) {
            return false;
        }
        SystemPaletteInfo o = (SystemPaletteInfo) other;
        // The seed color is compared through Color3.packedEquals, and the style and spec by
        // reference.
        if (!Color3.packedEquals(this.seedColor, o.seedColor)) {
            return false;
        }
        if (this.paletteStyle != o.paletteStyle) {
            return false;
        }
        return this.colorSpec == o.colorSpec;
    }

    @Override
    public final int hashCode() {
        int sentinel = Color3.SENTINEL;
        // Combines seed, style and spec in that order with multiplier 31. Both object fields must
        // be non-null here, or hashing throws.
        return this.colorSpec.hashCode() + ((this.paletteStyle.hashCode() + (Long.hashCode(this.seedColor) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String colorStr = Color3.colorToString(this.seedColor);
        PaletteStyle style = this.paletteStyle;
        ColorSpec spec = this.colorSpec;
        return "SystemPaletteInfo(seedColor=" + colorStr + ", paletteStyle=" + style + ", colorSpec=" + spec + ")";
    }
}
