package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One device setting as the settings screens show it: whether it is on, its value, the values it
 * may take, the command it is written with, and labels for its values.
 */
public final class FeatureState {
    public final boolean enabled;
    public final int value;
    public final List options;
    public final int command;
    public final Object pendingValue;
    public final Object error;
    public final Map labels;

    public FeatureState(boolean enabled, int value, List options, int command, Object pendingValue, Object error, Map labels) {
        this.enabled = enabled;
        this.value = value;
        this.options = options;
        this.command = command;
        this.pendingValue = pendingValue;
        this.error = error;
        this.labels = labels;
    }

    /** copy(value, pendingValue, error) with Kotlin's default mask: bits 1, 4 and 5 keep those fields. */
    public static FeatureState copyWith(FeatureState state, int value, Object pendingValue, Object error, int mask) {
        return new FeatureState(state.enabled, (mask & 2) != 0 ? state.value : value, state.options, state.command,
                (mask & 16) != 0 ? state.pendingValue : pendingValue, (mask & 32) != 0 ? state.error : error, state.labels);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeatureState)) {
            return false;
        }
        FeatureState state = (FeatureState) other;
        return enabled == state.enabled && value == state.value && command == state.command && options.equals(state.options)
                && java.util.Objects.equals(pendingValue, state.pendingValue) && java.util.Objects.equals(error, state.error)
                && labels.equals(state.labels);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, value, options, command, pendingValue, error, labels);
    }
}
