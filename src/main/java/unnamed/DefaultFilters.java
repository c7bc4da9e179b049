/*
 * Returns a new WeightModifier built with 1.0 and true on each call.
 */
package unnamed;

public final class DefaultFilters {
    public static final DefaultFilters INSTANCE = new DefaultFilters();

    public static Modifier createDefaultEffect() {
        return new WeightModifier(
                1.0F,
                true
        );
    }
}
