package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's SpanStyle as link styles merge it: named attributes, later ones winning. */
public final class ValueSet {
    public final Map values = new LinkedHashMap();

    /** This style with other's set attributes on top; a null other leaves it unchanged. */
    public ValueSet merge(ValueSet other) {
        if (other == null) {
            return this;
        }
        ValueSet merged = new ValueSet();
        merged.values.putAll(this.values);
        merged.values.putAll(other.values);
        return merged;
    }
}
