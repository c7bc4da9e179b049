/*
 * Derives a Modifier from an existing one and a ModifierContext.
 */
package unnamed;

public interface ModifierProvider {
    Modifier applyModifier(Modifier modifier, ModifierContext context);
}
