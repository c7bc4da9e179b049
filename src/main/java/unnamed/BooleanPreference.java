/*
 * Node that keeps its own enabled flag and writes it under the enabled tag when it is serialized.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A node that writes its enabled flag as a property.
 */
public final class BooleanPreference extends BasePreference {

    public boolean enabled;

    @Override
    public final void writeTo(final PrefWriter writer) {
        writer.put(Tags.ENABLED, this.enabled);
    }

    public BooleanPreference(final ConnectionDelegate parent, final Info material, final boolean enabled, final boolean active, final String title, final RoundedShape summary, final Function0 icon) {
        super(parent, material, enabled, active, title, summary, icon);
        // The flag also goes to the base constructor, but writeTo reads only this field.
        this.enabled = enabled;
    }
}
