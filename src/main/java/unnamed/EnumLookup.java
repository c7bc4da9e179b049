package unnamed;

/**
 * The companion object of the gesture and audio enums: their lookups are static (KeyEventMapper
 * and the enums' ALL lists), so it has no members of its own.
 */
public final class EnumLookup {
    public static final EnumLookup INSTANCE = new EnumLookup();

    private EnumLookup() {
    }

    // TextLayoutCache keeps one instance made with a kind (a lambda-group index); nothing reads it.
    public int kind;

    public EnumLookup(int kind) {
        this.kind = kind;
    }
}
