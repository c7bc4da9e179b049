/*
 * Composes the licences page: a back control on the shared back stack, a "Licences" heading, then
 * one text line for each library name. The page is rebuilt from the constant list on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The licences page: the libraries the app is built on. */
public final class LicensePageContent implements Function3 {
    /**
     * Lines are shown in this array's order, so a new library is added here, where it should
     * appear.
     */
    static final String[] LIBRARIES = {"Kotlin", "kotlinx.coroutines", "kotlinx.serialization", "Jetpack Compose",
            "AndroidX Navigation 3", "libxposed API", "libxposed service"};

    final Stack backStack;

    public LicensePageContent(Stack backStack, long surfaceColor, float headerHeight) {
        this.backStack = backStack;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.back(3, backStack, composer);
        PageTexts.line("Licences", composer);
        for (String library : LIBRARIES) {
            PageTexts.line(library, composer);
        }
        return Unit.INSTANCE;
    }
}
