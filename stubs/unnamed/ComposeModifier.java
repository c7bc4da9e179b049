package unnamed;

/** Stand-in for Compose's Modifier under the name ProcessTextAction uses as a type; Modifier extends it. */
public interface ComposeModifier {
}
