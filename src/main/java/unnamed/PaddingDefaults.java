/*
 * Holds one shared default Padding built from four fixed float values.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final Padding defaultPadding = new Padding(28.0f, 8.0f, 28.0f, 8.0f);
}
