package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's broadcast actions are spelled with several prefixes across the code
 * ("chen.", "example.", "demo.", "sample.", "acme."). Receivers register every spelling and
 * compare the canonical one, which uses the prefix most of the code spells.
 */
public final class HuaweiPodsAction {
    public static final HuaweiPodsAction INSTANCE = new HuaweiPodsAction();
    public static final String CANONICAL_PREFIX = "chen.";
    private static final String[] PREFIXES = {"chen.", "example.", "demo.", "sample.", "acme."};
    private static final String BODY = "action.huaweipods.";

    private HuaweiPodsAction() {
    }

    /** The action with the canonical prefix; other actions (and null) come back unchanged. */
    public String canonical(String action) {
        if (action == null) {
            return null;
        }
        for (String prefix : PREFIXES) {
            if (action.startsWith(prefix) && action.startsWith(BODY, prefix.length())) {
                return CANONICAL_PREFIX + action.substring(prefix.length());
            }
        }
        return action;
    }

    /** Every spelling of the action, for an intent filter; a foreign action is its only spelling. */
    public List<String> spellings(String action) {
        String canonical = canonical(action);
        ArrayList<String> all = new ArrayList<>();
        if (!canonical.startsWith(CANONICAL_PREFIX + BODY)) {
            all.add(action);
            return all;
        }
        String name = canonical.substring(CANONICAL_PREFIX.length());
        for (String prefix : PREFIXES) {
            all.add(prefix + name);
        }
        return all;
    }
}
