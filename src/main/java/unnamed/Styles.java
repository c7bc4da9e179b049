package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of each sub-page's back button (ComposableLambdaWrapper: one per page, every one
 * pops the back stack). Each page's source has its own copy, hence five names; the back-arrow icon
 * they draw is not in the tree, so here the button shows the word.
 */
public final class Styles {
    static final Function2 BACK = (composer, changed) -> {
        PageTexts.line("Back", (Composer) composer);
        return Unit.INSTANCE;
    };

    public static final Function2 PRIMARY = BACK;
    public static final Function2 SECONDARY = BACK;
    public static final Function2 TERTIARY = BACK;
    public static final Function2 DANGER = BACK;
    public static final Function2 DISABLED = BACK;

    private Styles() {
    }
}
