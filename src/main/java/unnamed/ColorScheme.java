/*
 * Mutable holder with one typography function and seven SwitchFunction slots for named color
 * roles; it has no logic of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorScheme {
    public Function1 typography;
    public SwitchFunction primary;
    public SwitchFunction secondary;
    public SwitchFunction tertiary;
    public SwitchFunction surface;
    public SwitchFunction background;
    public SwitchFunction error;
    public SwitchFunction onSurface;
}
