package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.activity.compose's ComponentActivity.setContent. */
public final class ContentHost {
    private ContentHost() {
    }

    /** Composes content into activity; later state writes recompose it on the main looper. */
    public static void setContent(ComposeActivity activity, Function2 content) {
        Composer composer = activity.composition;
        if (composer == null) {
            composer = new Composer();
            composer.provideRoot(AndroidLocals.localContext, activity);
            composer.provideRoot(AndroidLocals.localConfiguration, activity.getResources().getConfiguration());
            composer.provideRoot(AndroidLocals.resources, activity.getResources());
            activity.composition = composer;
        }
        composer.setContent(content);
    }
}
