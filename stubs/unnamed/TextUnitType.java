package unnamed;

/** Stand-in for Compose's TextUnitType: the unit a packed TextUnit carries in its high 32 bits. */
public final class TextUnitType {
    public final long type;
    private final String name;

    TextUnitType(long type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
