package unnamed;

/** Stand-in for Compose's TextLayoutResultProxy: a text field's current layout result. */
public final class LayoutResultProxy {
    public final TextLayout result;

    public LayoutResultProxy(TextLayout result) {
        this.result = result;
    }
}
