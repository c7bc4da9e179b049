/*
 * Immutable value pairing a settings map with an optional equalizer, with equality, hashing and
 * text all built from both parts. settings must be non-null because equals and hashCode call into
 * it, while equalizer may be null and then contributes 0 to the hash.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EqualizerState {
    public final Map settings;
    public final EqualizerSettings equalizer;

    public EqualizerState(final Map settings, final EqualizerSettings equalizer) {
        this.settings = settings;
        this.equalizer = equalizer;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof EqualizerState) {
                final EqualizerState freeBuds6State = (EqualizerState) o;
                // Maps compare by their entries, and Intrinsics.areEqual treats two null
                // equalizers as equal.
                if (this.settings.equals(freeBuds6State.settings) && Intrinsics.areEqual(this.equalizer, freeBuds6State.equalizer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a settings hash of 5 with a null equalizer gives 5 * 31 + 0 = 155.
        final int n = this.settings.hashCode() * 31;
        final EqualizerSettings equalizer = this.equalizer;
        return n + (equalizer == null ? 0 : equalizer.hashCode());
    }

    @Override
    public final String toString() {
        return "FreeBuds6State(settings=" + this.settings + ", equalizer=" + this.equalizer + ")";
    }
}
