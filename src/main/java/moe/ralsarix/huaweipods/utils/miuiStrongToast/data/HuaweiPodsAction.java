package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

/**
 * The module's broadcast actions. Senders spell the action prefix several ways
 * ("chen.", "example.", "demo.", "sample.", "acme."); receivers compare canonical() of the action
 * with the one spelling, PREFIX.
 */
public final class HuaweiPodsAction {
    public static final HuaweiPodsAction INSTANCE = new HuaweiPodsAction();
    public static final String PREFIX = "chen.action.huaweipods.";
    private static final String[] SPELLINGS = {"chen.", "example.", "demo.", "sample.", "acme."};

    private HuaweiPodsAction() {
    }

    /** The action with its prefix in the one spelling; other actions (system ones) stay as they are. */
    public final String canonical(String action) {
        if (action == null) {
            return null;
        }
        for (String spelling : SPELLINGS) {
            String prefix = spelling + "action.huaweipods.";
            if (action.startsWith(prefix)) {
                return PREFIX + action.substring(prefix.length());
            }
        }
        return action;
    }

    /** The action under every spelling, so that a filter takes it whichever one the sender uses. */
    public final String[] aliases(String action) {
        String canonical = canonical(action);
        if (!canonical.startsWith(PREFIX)) {
            return new String[] {action};
        }
        String[] aliases = new String[SPELLINGS.length];
        for (int i = 0; i < SPELLINGS.length; i++) {
            aliases[i] = SPELLINGS[i] + canonical.substring("chen.".length());
        }
        return aliases;
    }
}
