package unnamed;

/** Stand-in for Compose's LegacyTextFieldState: the text field's last layout and where it sits. */
public final class s51 {
    /** TextLayoutResultProxy: the field's layout result (a). */
    public static final class LayoutProxy {
        public final dn2 a;

        public LayoutProxy(dn2 result) {
            this.a = result;
        }
    }

    public LayoutProxy layoutResult;
    public LayoutCoords coordinates;

    /** layoutResult; null before the first layout. */
    public LayoutProxy d() {
        return layoutResult;
    }

    /** layoutCoordinates of the text; null while not placed. */
    public LayoutCoords c() {
        return coordinates;
    }
}
