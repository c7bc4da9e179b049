package unnamed;

/** Stand-in for the UI kit's colour local that the list item's drag indicator draws with, a boxed Color (unspecified by default). */
public final class ScrollStateKey {
    public static final StaticLocal local = new StaticLocal(() -> Color3.wrap(Color3.Unspecified));

    private ScrollStateKey() {
    }
}
