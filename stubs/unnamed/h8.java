package unnamed;

/** Stand-in for Compose's ParagraphIntrinsics (one paragraph's measured text); no member is called yet. */
public final class h8 {
}
