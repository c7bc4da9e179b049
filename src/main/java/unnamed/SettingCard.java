package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

/**
 * A settings card: a header row with a status dot, the title and the app name, a panel with the
 * subtitle, then the caller's content. ContentLambda2 kind 0 draws the card and kind 1 restarts it.
 */
public final class SettingCard {
    private SettingCard() {
    }

    /** content must be a ComposableLambda: the card body invokes it as one. */
    public static void settingRow(String label, String subtitle, boolean flag, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1530478226);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(flag) ? 256 : 128)
                | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            ContentLambda2 card = new ContentLambda2(0);
            card.label = label;
            card.subtitle = subtitle;
            card.flag = flag;
            card.callback = content;
            card.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ContentLambda2 restart = new ContentLambda2(1);
            restart.label = label;
            restart.subtitle = subtitle;
            restart.flag = flag;
            restart.callback = content;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /** A 10 dp dot: the theme accent while flag is set, orange otherwise (the setup status rows' colours). */
    public static void flagIndicator(boolean flag, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1475806312);
        long color = flag ? ((AppColors) composer.consume(ThemeLocals.colors)).accent() : ColorKt.Color(4293302839L);
        Layouts.box(BatteryPanel.background(WeightModifiers.squareSize(ModifierCompanion.INSTANCE, 10.0F), color, WeightModifiers2.circle), composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The first commit's restart block for this dot.
            ToggleCollector again = new ToggleCollector();
            again.enabled = flag;
            scope.updateBlock = again;
        }
    }
}
