/*
 * An EnumBase subtype carrying only the name and ordinal passed to its base.
 */
package unnamed;

public final class PresetKind extends EnumBase {
    public PresetKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
