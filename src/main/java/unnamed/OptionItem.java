package unnamed;

import kotlin.jvm.functions.Function0;

/** One entry of a drop-down selector: its text, whether it is the chosen one, and what choosing it does. */
public final class OptionItem {
    public String text;
    public boolean selected;
    public Function0 onClick;
}
