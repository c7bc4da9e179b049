/*
 * Immutable value type holding 27 color roles, each kept as a long color. Two instances are equal
 * when every role matches under Color3.areEqual. The hash folds all 27 values in declaration
 * order, and toString prints every role by name with its value rendered through Color3.describe.
 * Constructor parameters, fields, equals, hashCode and toString all list the roles in the same
 * order, so adding or reordering a role means changing all five together.
 */
package unnamed;

public final class MonetRoles {
    /**
     * Every role is stored as a raw long and is interpreted only through the Color3 helpers used
     * below.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryFixed;
    public final long onPrimaryFixed;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long outline;
    public final long outlineVariant;
    public final long onSurfaceVariant;

    /**
     * All 27 parameters are positional longs, so a caller that swaps two roles still compiles and
     * silently assigns the wrong colors.
     */
    public MonetRoles(long primary, long onPrimary,
            long primaryFixed, long onPrimaryFixed,
            long error, long onError,
            long errorContainer, long onErrorContainer,
            long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary,
            long secondaryContainer, long onSecondaryContainer,
            long tertiaryContainer, long onTertiaryContainer,
            long background, long onBackground,
            long surface, long onSurface,
            long surfaceVariant, long surfaceContainer,
            long surfaceContainerHigh, long surfaceContainerHighest,
            long outline, long outlineVariant, long onSurfaceVariant) {
        // Values are copied as given with no range or validity check, so any long is accepted.
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryFixed = primaryFixed;
        this.onPrimaryFixed = onPrimaryFixed;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.onSurfaceVariant = onSurfaceVariant;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once without comparing the 27 roles.
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false; the class is final, so no subclass
        // can reach the cast below.
        if (!(o instanceof MonetRoles)) {
            return false;
        }
        MonetRoles other = (MonetRoles) o;
        // Roles are checked in declaration order, and the first mismatch returns false without
        // examining the rest.
        if (!Color3.areEqual(primary, other.primary)) {
            return false;
        }
        if (!Color3.areEqual(onPrimary, other.onPrimary)) {
            return false;
        }
        if (!Color3.areEqual(primaryFixed, other.primaryFixed)) {
            return false;
        }
        if (!Color3.areEqual(onPrimaryFixed, other.onPrimaryFixed)) {
            return false;
        }
        if (!Color3.areEqual(error, other.error)) {
            return false;
        }
        if (!Color3.areEqual(onError, other.onError)) {
            return false;
        }
        if (!Color3.areEqual(errorContainer, other.errorContainer)) {
            return false;
        }
        if (!Color3.areEqual(onErrorContainer, other.onErrorContainer)) {
            return false;
        }
        if (!Color3.areEqual(primaryContainer, other.primaryContainer)) {
            return false;
        }
        if (!Color3.areEqual(onPrimaryContainer, other.onPrimaryContainer)) {
            return false;
        }
        if (!Color3.areEqual(secondary, other.secondary)) {
            return false;
        }
        if (!Color3.areEqual(onSecondary, other.onSecondary)) {
            return false;
        }
        if (!Color3.areEqual(secondaryContainer, other.secondaryContainer)) {
            return false;
        }
        if (!Color3.areEqual(onSecondaryContainer, other.onSecondaryContainer)) {
            return false;
        }
        if (!Color3.areEqual(tertiaryContainer, other.tertiaryContainer)) {
            return false;
        }
        if (!Color3.areEqual(onTertiaryContainer, other.onTertiaryContainer)) {
            return false;
        }
        if (!Color3.areEqual(background, other.background)) {
            return false;
        }
        if (!Color3.areEqual(onBackground, other.onBackground)) {
            return false;
        }
        if (!Color3.areEqual(surface, other.surface)) {
            return false;
        }
        if (!Color3.areEqual(onSurface, other.onSurface)) {
            return false;
        }
        if (!Color3.areEqual(surfaceVariant, other.surfaceVariant)) {
            return false;
        }
        if (!Color3.areEqual(surfaceContainer, other.surfaceContainer)) {
            return false;
        }
        if (!Color3.areEqual(surfaceContainerHigh, other.surfaceContainerHigh)) {
            return false;
        }
        if (!Color3.areEqual(surfaceContainerHighest, other.surfaceContainerHighest)) {
            return false;
        }
        if (!Color3.areEqual(outline, other.outline)) {
            return false;
        }
        if (!Color3.areEqual(outlineVariant, other.outlineVariant)) {
            return false;
        }
        if (!Color3.areEqual(onSurfaceVariant, other.onSurfaceVariant)) {
            return false;
        }
        // Reached only when all 27 roles matched.
        return true;
    }

    @Override
    public final int hashCode() {
        int base = Color3.hashBase;
        // Long.hashCode folds the high and low 32 bits with XOR; for example, a value of
        // 0x1_00000002 hashes to 1 ^ 2 = 3, which becomes 93 after the multiply by 31.
        int result = Long.hashCode(primary) * 31;
        // Each of the 25 middle roles is folded into the running result through Prefs.mixHash with
        // multiplier 31, keeping the result order-sensitive, so swapped roles usually hash
        // differently.
        result = Prefs.mixHash(onPrimary, result, 31);
        result = Prefs.mixHash(primaryFixed, result, 31);
        result = Prefs.mixHash(onPrimaryFixed, result, 31);
        result = Prefs.mixHash(error, result, 31);
        result = Prefs.mixHash(onError, result, 31);
        result = Prefs.mixHash(errorContainer, result, 31);
        result = Prefs.mixHash(onErrorContainer, result, 31);
        result = Prefs.mixHash(primaryContainer, result, 31);
        result = Prefs.mixHash(onPrimaryContainer, result, 31);
        result = Prefs.mixHash(secondary, result, 31);
        result = Prefs.mixHash(onSecondary, result, 31);
        result = Prefs.mixHash(secondaryContainer, result, 31);
        result = Prefs.mixHash(onSecondaryContainer, result, 31);
        result = Prefs.mixHash(tertiaryContainer, result, 31);
        result = Prefs.mixHash(onTertiaryContainer, result, 31);
        result = Prefs.mixHash(background, result, 31);
        result = Prefs.mixHash(onBackground, result, 31);
        result = Prefs.mixHash(surface, result, 31);
        result = Prefs.mixHash(onSurface, result, 31);
        result = Prefs.mixHash(surfaceVariant, result, 31);
        result = Prefs.mixHash(surfaceContainer, result, 31);
        result = Prefs.mixHash(surfaceContainerHigh, result, 31);
        result = Prefs.mixHash(surfaceContainerHighest, result, 31);
        result = Prefs.mixHash(outline, result, 31);
        result = Prefs.mixHash(outlineVariant, result, 31);
        // The last role is added without a further multiply, which completes the fold over all 27
        // roles.
        return Long.hashCode(onSurfaceVariant) + result;
    }

    @Override
    public final String toString() {
        // The pieces are passed in output order, so each label string names the value that follows
        // it. Each appendAll call adds one value, the next label, that value, and the label after
        // it.
        StringBuilder builder = Prefs.builderOf("MonetRoles(primary=", Color3.describe(primary),
                ", onPrimary=", Color3.describe(onPrimary), ", primaryFixed=");
        Prefs.appendAll(builder, Color3.describe(primaryFixed), ", onPrimaryFixed=",
                Color3.describe(onPrimaryFixed), ", error=");
        Prefs.appendAll(builder, Color3.describe(error), ", onError=",
                Color3.describe(onError), ", errorContainer=");
        Prefs.appendAll(builder, Color3.describe(errorContainer), ", onErrorContainer=",
                Color3.describe(onErrorContainer), ", primaryContainer=");
        Prefs.appendAll(builder, Color3.describe(primaryContainer), ", onPrimaryContainer=",
                Color3.describe(onPrimaryContainer), ", secondary=");
        Prefs.appendAll(builder, Color3.describe(secondary), ", onSecondary=",
                Color3.describe(onSecondary), ", secondaryContainer=");
        Prefs.appendAll(builder, Color3.describe(secondaryContainer), ", onSecondaryContainer=",
                Color3.describe(onSecondaryContainer), ", tertiaryContainer=");
        Prefs.appendAll(builder, Color3.describe(tertiaryContainer), ", onTertiaryContainer=",
                Color3.describe(onTertiaryContainer), ", background=");
        Prefs.appendAll(builder, Color3.describe(background), ", onBackground=",
                Color3.describe(onBackground), ", surface=");
        Prefs.appendAll(builder, Color3.describe(surface), ", onSurface=",
                Color3.describe(onSurface), ", surfaceVariant=");
        Prefs.appendAll(builder, Color3.describe(surfaceVariant), ", surfaceContainer=",
                Color3.describe(surfaceContainer), ", surfaceContainerHigh=");
        Prefs.appendAll(builder, Color3.describe(surfaceContainerHigh), ", surfaceContainerHighest=",
                Color3.describe(surfaceContainerHighest), ", outline=");
        Prefs.appendAll(builder, Color3.describe(outline), ", outlineVariant=",
                Color3.describe(outlineVariant), ", onSurfaceVariant=");
        // Appends the final role and the closing parenthesis, giving text of the form
        // MonetRoles(primary=..., ..., onSurfaceVariant=...).
        return Prefs.concat(builder, Color3.describe(onSurfaceVariant), ")");
    }
}
