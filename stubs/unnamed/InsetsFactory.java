package unnamed;

/** Stand-in for Compose's ValueInsets(insets, name): named insets whose value is a state holding the given insets. */
public final class InsetsFactory {
    private InsetsFactory() {
    }

    public static ElementBounds create(yv0 insets, String name) {
        ElementBounds bounds = new ElementBounds();
        bounds.label = name;
        bounds.boundsState = StateFactory.mutableStateOf(insets);
        return bounds;
    }
}
