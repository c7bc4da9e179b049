package unnamed;

/** The references page's fixed introduction item, shared by every composition of the page. */
public abstract class ReferenceFormat {
    public static final ReferenceBlock DEFAULT = new ReferenceBlock(2);
}
