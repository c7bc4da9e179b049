package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for emoji2's MetadataRepo: the emoji font, its flatbuffer metadata list, and the chars
 * that draw each glyph (two per entry, at entry index * 2).
 */
public final class TypefaceGlyphs {
    public final Typeface typeface;
    public final MetadataList root;
    public final char[] chars;

    public TypefaceGlyphs(Typeface typeface, MetadataList root, char[] chars) {
        this.typeface = typeface;
        this.root = root;
        this.chars = chars;
    }
}
