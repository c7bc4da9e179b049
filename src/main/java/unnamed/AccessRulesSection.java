package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The section ComposeContentLambda kind 7 restarts: one line per access rule of the device at
 * address. Nothing in the tree says what a tap on a rule changes, so the lines take no tap and
 * onChange is only kept by the caller.
 */
public final class AccessRulesSection {
    private AccessRulesSection() {
    }

    public static void render(String address, Object context, List rules, Function2Holder holder, Function2 onChange,
            Composer composer, int changed) {
        for (Object rule : rules) {
            SettingsRows.rowText(String.valueOf(rule), true, null, composer);
        }
    }
}
