/*
 * Creates four StaticLocal instances when the class loads, each built around its own Initializer
 * object chosen by code 6, 7 or 8, so the four locals never share an initializer instance.
 */
package unnamed;

public abstract class StoreHolder {
    public static final StaticLocal items;
    public static final StaticLocal lines;
    public static final StaticLocal scopedItems;
    public static final StaticLocal scopedLines;

    static {
        Initializer initializer = new Initializer(6);
        items = new StaticLocal(initializer);
        Initializer initializer2 = new Initializer(7);
        lines = new StaticLocal(initializer2);
        Initializer initializer3 = new Initializer(8);
        scopedItems = new StaticLocal(initializer3);
        // Uses the same code as scopedItems, but separate Initializer and local instances.
        Initializer initializer4 = new Initializer(8);
        scopedLines = new StaticLocal(initializer4);
    }
}
