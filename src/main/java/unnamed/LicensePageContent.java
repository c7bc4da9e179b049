package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The licences page: the libraries the app is built on. */
public final class LicensePageContent implements Function3 {
    static final String[] LIBRARIES = {"Kotlin", "kotlinx.coroutines", "kotlinx.serialization", "Jetpack Compose",
            "AndroidX Navigation 3", "libxposed API", "libxposed service"};

    public LicensePageContent(Stack backStack, long surfaceColor, float headerHeight) {
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.line("Licences", composer);
        for (String library : LIBRARIES) {
            PageTexts.line(library, composer);
        }
        return Unit.INSTANCE;
    }
}
