package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI kit's Card(modifier, colors, content), as PodsUtils.SettingsSection calls it
 * (yf.b; PodUtils.renderIconWithTint is the same Card): a surface of the scheme's card colour whose content is laid out top to bottom; and, under
 * the same one-letter name, Compose's stack trace builder (yf.m).
 */
public final class yf {
    private yf() {
    }

    /** Card(modifier, colors, content); colors are not read here (null: the scheme's card colour). */
    public static void b(Modifier modifier, Object colors, Function3 content, Composer composer, int changed, int defaults) {
        long container = ((AppColors) composer.consume(ThemeLocals.colors)).cardBackground();
        Modifier card = BatteryPanel.background(modifier != null ? modifier : ModifierCompanion.INSTANCE, container, BatteryPanel.rectangle);
        ColumnArea.startColumn(composer, card);
        content.invoke(ColumnArea.instance, composer, 6);
        composer.endNode();
    }

    /** Compose's stack trace builder: m lists the frames from group up to the root of reader's table. */
    public static List m(md2 reader, Object sourceInfo, int group, Object unused) {
        List frames = new ArrayList<>();
        for (int at = group; at >= 0 && at < reader.keys.length; at = reader.parents[at]) {
            frames.add(new cs(at, sourceInfo, reader.keys[at]));
        }
        return frames;
    }

    /** androidx.core's bundleOf under the name BundleSaver calls it by, for the app's own Pair. */
    public static android.os.Bundle n(Pair... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return ComposeUtils.bundleOf(converted);
    }
}
