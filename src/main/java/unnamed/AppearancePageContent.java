/*
 * Draws the back control, a title and four buttons from the states, read at composition. Each
 * button shows the current value and, when clicked, passes the next value to its change callback.
 * The callbacks are left to store the value; this class never writes the states itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The appearance page: theme (0 system, 1 light, 2 dark), accent, large title and blur; each change goes to its saver. */
public final class AppearancePageContent implements Function3 {
    static final String[] THEMES = {"System", "Light", "Dark"};
    final Stack backStack;
    final MutableState themeState;
    final Function1 onThemeChange;
    final MutableState accentState;
    final Function1 onAccentChange;
    final MutableState largeTitleState;
    final Function1 onLargeTitleChange;
    final MutableState blurState;
    final Function1 onBlurChange;

    public AppearancePageContent(Stack backStack, long surfaceColor, float headerHeight, MutableState themeState,
            Function1 onThemeChange, MutableState accentState, Function1 onAccentChange, MutableState largeTitleState,
            Function1 onLargeTitleChange, MutableState blurState, Function1 onBlurChange) {
        this.backStack = backStack;
        this.themeState = themeState;
        this.onThemeChange = onThemeChange;
        this.accentState = accentState;
        this.onAccentChange = onAccentChange;
        this.largeTitleState = largeTitleState;
        this.onLargeTitleChange = onLargeTitleChange;
        this.blurState = blurState;
        this.onBlurChange = onBlurChange;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.back(0, backStack, composer);
        PageTexts.line("Appearance", composer);
        // The click handlers capture the value read here, so a click computes from the value shown
        // on screen.
        int theme = ((Number) themeState.getValue()).intValue();
        // floorMod keeps the label index within 0..2 for any stored int; a stored 4 shows Light.
        // The next value wraps, so 2 (Dark) goes to 0 (System).
        PageTexts.button("Theme: " + THEMES[Math.floorMod(theme, 3)], () -> onThemeChange.invoke((theme + 1) % 3), composer);
        int accent = ((Number) accentState.getValue()).intValue();
        // Only 0 shows Monet and moves to 1. Any other value shows Blue and moves back to 0.
        PageTexts.button("Accent: " + (accent == 0 ? "Monet" : "Blue"), () -> onAccentChange.invoke(accent == 0 ? 1 : 0), composer);
        toggle("Large title", largeTitleState, onLargeTitleChange, composer);
        toggle("Blur", blurState, onBlurChange, composer);
        return Unit.INSTANCE;
    }

    /**
     * Labels the button with on or off from the state's current Boolean, and passes the opposite
     * value to onChange when clicked.
     */
    static void toggle(String label, MutableState state, Function1 onChange, Composer composer) {
        boolean on = (Boolean) state.getValue();
        PageTexts.button(label + ": " + (on ? "on" : "off"), () -> onChange.invoke(!on), composer);
    }
}
