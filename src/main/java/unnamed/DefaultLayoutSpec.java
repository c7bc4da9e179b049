/*
 * Shared SpecBase instance built with variant 26, held in DEFAULT.
 */
package unnamed;

public final class DefaultLayoutSpec extends SpecBase {
    public static final DefaultLayoutSpec DEFAULT = new DefaultLayoutSpec(26);

    public DefaultLayoutSpec(int i) {
        super(i);
    }
}
