package unnamed;

import java.util.Objects;

/** Stand-in for the filter a value is tested against before it is passed on: it matches values equal to its own. */
public final class ValueFilter {
    public final Object value;

    public ValueFilter(Object value) {
        this.value = value;
    }

    public boolean matches(Object candidate) {
        return Objects.equals(value, candidate);
    }
}
