package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
	public zr1 layoutCache;
	public boolean isShowingSubstitution;
	public String substitutedText;
	public String text;

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TextSubstitution)) return false;
		TextSubstitution textSubstitution = (TextSubstitution) other;
		// Compares through Intrinsics.areEqual, field by field, over the same fields hashCode combines.
		if (!Intrinsics.areEqual(text, textSubstitution.text)) return false;
		if (!Intrinsics.areEqual(substitutedText, textSubstitution.substitutedText))
			return false;
		if (isShowingSubstitution != textSubstitution.isShowingSubstitution) return false;
		if (!Intrinsics.areEqual(layoutCache, textSubstitution.layoutCache)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// text must be non-null or this throws; layoutCache may be null and then adds 0.
		int iCombineBoolean =
				HashMix.mixBoolean(
						HashMix.mixObject(text.hashCode() * 31, 31, substitutedText),
						31,
						isShowingSubstitution);
		zr1 cache = layoutCache;
		return iCombineBoolean + (cache == null ? 0 : cache.hashCode());
	}

	@Override
	public final String toString() {
		// Both strings are left out of this output.
		return "TextSubstitution(layoutCache="
				+ layoutCache
				+ ", isShowingSubstitution="
				+ isShowingSubstitution
				+ ")";
	}
}
