/*
 * Composes the about page: a back control over the shared back stack, a title, a version line, and
 * two buttons whose actions are ListMutator objects over that stack, kinds 8 and 9.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The about page: the version footer and the way to the licences and the log. */
public final class InfoPageContent implements Function3 {
    final Stack backStack;

    /**
     * Only the back stack is kept; the colour, context and header height are taken but not stored.
     */
    public InfoPageContent(Stack backStack, long surfaceColor, Context context, float headerHeight) {
        this.backStack = backStack;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.back(2, backStack, composer);
        PageTexts.line("About", composer);
        PageTexts.line("HuaweiPods 1.9.3(25)", composer);
        PageTexts.button("Licences", new ListMutator(backStack, 8), composer);
        PageTexts.button("Log", new ListMutator(backStack, 9), composer);
        return Unit.INSTANCE;
    }
}
