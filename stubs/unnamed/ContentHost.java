package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.activity.compose's ComponentActivity.setContent. */
public final class ContentHost {
    private ContentHost() {
    }

    /**
     * Composes content into activity; later state writes recompose it on the main looper. A new
     * composition starts from the values the activity saved before it was made again.
     */
    public static void setContent(ComposeActivity activity, Function2 content) {
        Composer composer = activity.composition;
        if (composer == null) {
            composer = new Composer();
            composer.provideRoot(AndroidLocals.localContext, activity);
            composer.provideRoot(AndroidLocals.localConfiguration, activity.getResources().getConfiguration());
            composer.provideRoot(AndroidLocals.resources, activity.getResources());
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            composer.provideRoot(AndroidLocals.localDensity, new Density() {
                @Override
                public float getDensity() {
                    return metrics.density;
                }

                @Override
                public float getFontScale() {
                    return activity.getResources().getConfiguration().fontScale;
                }
            });
            // The window is the whole display here.
            composer.provideRoot(AndroidLocals.localWindowInfo,
                    (WindowInfo) () -> ((long) metrics.widthPixels << 32) | (metrics.heightPixels & 0xffffffffL));
            // The view that hosts the composition: the window's, which the activity owns.
            composer.provideRoot(AndroidLocals.localView, activity.getWindow().getDecorView());
            if (activity.savedComposition != null) {
                composer.restoreState(activity.savedComposition);
            }
            activity.composition = composer;
        }
        composer.setContent(content);
        // Values the new activity's first pass did not take (a replay a rotation closed) are not kept for later.
        composer.savedState.restoredValues.clear();
    }
}
