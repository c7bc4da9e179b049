package unnamed;

/** Stand-in for the enum class whose constants PresetKind and KeyedEnumEntry are: a name and an ordinal. */
public abstract class EnumBase {
    public final String name;
    public final int ordinal;

    public EnumBase(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
