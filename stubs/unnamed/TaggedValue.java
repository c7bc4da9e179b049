package unnamed;

/** Stand-in for Compose's Outline under the name KeyedValue (Outline.Rectangle over a four-float rect) extends; cy0 is the Outline base. */
public abstract class TaggedValue extends cy0 {
    protected TaggedValue(int kind) {
        super(kind);
    }

    /** The rectangle the outline covers: left, top, right, bottom. */
    public abstract ColorFilterSet getKey();

    @Override
    public e12 v() {
        ColorFilterSet rect = getKey();
        return new e12(rect.left, rect.top, rect.right, rect.bottom);
    }
}
