/*
 * Abstract subclass of WindowInsetsBuilderCompat whose two constructors only forward to the
 * superclass.
 */
package unnamed;

public abstract class BaseNode
        extends WindowInsetsBuilderCompat
{
    public BaseNode() {
    }

    public BaseNode(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

}
