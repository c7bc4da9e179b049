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

    /** The field's layout as a text field draws and edits it; null before the first layout. */
    public LayoutResultProxy layoutProxy;
    // Ranges painted behind the text (TextRange in each state) and the selection paint.
    public MutableState highlightRange;
    public MutableState secondaryRange;
    public final PaintHandle selectionPaint = new PaintHandle();
    public long selectionColor;

    public LayoutResultProxy layoutResult() {
        return layoutProxy;
    }

    /** layoutResult() under the name a tap handler checks it by. */
    public LayoutResultProxy result() {
        return layoutProxy;
    }
}
