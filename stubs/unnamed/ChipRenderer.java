package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the chip composable of the text context menu: a node keeping its modifier, tapped
 * through a clickable modifier that runs onClick. The chip's look is not kept.
 */
public final class ChipRenderer {
    private ChipRenderer() {
    }

    /** render(state, modifier, onClick); nothing in the tree says what the chip reads from state, so it is passed unread. */
    public static void render(ComposeState state, ComposeModifier modifier, Function0 onClick, Composer composer, int changed) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : (Modifier) modifier;
        Layouts.box(BatteryPanel.clickable(base, null, null, true, null, onClick, 0), composer, 0);
    }
}
