/*
 * Pairs a text span with its offset mapping, and derives equality, hash and text form from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {
    public final TextSpan text;
    public final OffsetMapping offsetMapping;

    public TransformedText(TextSpan text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransformedText) {
                TransformedText transformed = (TransformedText) other;
                // text is compared with a null-aware check, while offsetMapping.equals is called
                // directly on this side.
                if (Intrinsics.areEqual(this.text, transformed.text) && this.offsetMapping.equals(transformed.offsetMapping)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: text hash 2 and mapping hash 5 give 2 * 31 + 5 = 67.
        return this.text.hashCode() * 31 + this.offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
