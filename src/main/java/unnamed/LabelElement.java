/*
 * Thin subclass that passes its string straight to the BaseLabel constructor.
 */
package unnamed;

public final class LabelElement extends BaseLabel {
    public LabelElement(String data) {
        super(data);
    }
}
