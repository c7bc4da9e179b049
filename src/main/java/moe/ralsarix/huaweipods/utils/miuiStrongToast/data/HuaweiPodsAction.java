package moe.ralsarix.huaweipods.utils.miuiStrongToast.data;

/**
 * The app's broadcast actions are "<prefix>.action.huaweipods.<name>", and the tree spells the
 * prefix several ways. Receivers compare canonical actions, so every spelling means one action.
 */
public final class HuaweiPodsAction {
    public static final HuaweiPodsAction INSTANCE = new HuaweiPodsAction();
    public static final String PREFIX = "chen.action.huaweipods.";
    private static final String[] SPELLINGS = {"example.", "demo.", "sample.", "acme."};

    private HuaweiPodsAction() {
    }

    /** The action with its prefix spelled as PREFIX; other actions (and null) come back as they are. */
    public String canonical(String action) {
        if (action == null) {
            return null;
        }
        for (String spelling : SPELLINGS) {
            if (action.startsWith(spelling + "action.huaweipods.")) {
                return PREFIX + action.substring(spelling.length() + "action.huaweipods.".length());
            }
        }
        return action;
    }
}
