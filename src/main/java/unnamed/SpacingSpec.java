/*
 * Shared IntSpec singleton built with the value 3.
 */
package unnamed;

public final class SpacingSpec extends IntSpec {
    public static final SpacingSpec INSTANCE = new SpacingSpec(3);

    public SpacingSpec(int i) {
        super(i);
    }
}
