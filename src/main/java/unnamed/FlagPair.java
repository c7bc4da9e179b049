/*
 * Holds required and optional flags, and refuses to construct when both are true by calling
 * EasingCurve.throwIllegalArgument with "Failed requirement.". The static block sets DEFAULT to a
 * FlagConfig with code -1 and both flags false.
 */
package unnamed;

public class FlagPair {
	public static final FlagConfig DEFAULT;
	public final boolean isRequired;
	public final boolean isOptional;

	static {
		FlagKind[] kinds = FlagKind.$VALUES;
		DEFAULT = new FlagConfig(-1, false, false);
		new FlagPair(-1, true, false);
		new FlagPair(76, false, true);
		new FlagPair(64, false, true);
	}

	public FlagPair(int code, boolean required, boolean optional) {
		FlagKind[] kinds = FlagKind.$VALUES;
		this.isRequired = required;
		this.isOptional = optional;

		if (required && optional) {
			EasingCurve.throwIllegalArgument("Failed requirement.");
			throw null;
		}
	}
}
