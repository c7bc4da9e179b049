package unnamed;

/** Stand-in for Compose's ColorSpace under the name the connector table uses: its id (index); uo, the spaces here, extends it. */
public abstract class ColorSpace implements ColorSpaceBase {
    public final int index;

    protected ColorSpace(int index) {
        this.index = index;
    }
}
