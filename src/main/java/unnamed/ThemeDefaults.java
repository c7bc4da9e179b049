/*
 * Holds one shared cr style built once, at class load, from a fixed int, false and
 * Preset2.CONTENT.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final cr DEFAULT_STYLE;

    static {
        Preset2 preset2 = Preset2.CONTENT;
        DEFAULT_STYLE = new cr(-1759434350, false, preset2);
    }
}
