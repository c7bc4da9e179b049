package unnamed;

/** Stand-in for the context-menu builder's fixed entries. */
public final class MenuEntries {
    public static final Object DIVIDER = new Object() {
        @Override
        public String toString() {
            return "Divider";
        }
    };

    private MenuEntries() {
    }
}
