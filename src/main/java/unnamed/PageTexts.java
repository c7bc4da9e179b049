package unnamed;

import kotlin.jvm.functions.Function0;

/** The plain building blocks the app's pages are written with: a line of text, and a tappable one. */
public final class PageTexts {
    private PageTexts() {
    }

    public static void line(String text, Composer composer) {
        TextView2.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0);
    }

    public static void button(String text, Function0 onClick, Composer composer) {
        Modifier modifier = BatteryPanel.clickable(ModifierCompanion.INSTANCE, null, null, true, null, onClick, 0);
        TextView2.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0);
    }

    /**
     * The back button at the top of a sub-page. variant is the page's own copy of the button lambda;
     * which page had which copy is not in the tree, and every copy pops the back stack.
     */
    public static void back(int variant, Stack backStack, Composer composer) {
        ComposableLambdaWrapper button = new ComposableLambdaWrapper(variant);
        button.stack = backStack;
        button.invoke(composer, 0);
    }
}
