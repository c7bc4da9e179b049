package unnamed;

/** Stand-in for Compose's ParagraphLayoutCache (the layout kept for a text node); no member is called yet. */
public final class zr1 {
}
