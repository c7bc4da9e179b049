package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.activity.compose's BackHandler state: its callback for each dispatcher kind and the current action. */
public final class or {
    public cg a;
    public bg b;
    public Function0 c;

    /** Both callbacks follow the BackHandler's enabled flag. */
    void setEnabled(boolean enabled) {
        a.enabled = enabled;
        b.enabled = enabled;
    }
}
