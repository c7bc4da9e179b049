package unnamed;

/**
 * Given a modifier and a context, returns the modifier to use in its place.
 */
public interface ModifierProvider {
    Modifier2 applyModifier(Modifier2 modifier, ModifierContext context);
}
