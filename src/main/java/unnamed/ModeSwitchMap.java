package unnamed;

/**
 * The compiler's when-mapping of ModeCode for ComposeContentLambda kind 5: by ordinal, 1 for the
 * mode that opens a choice popup (CUSTOM, the user's own curves), 0 for none.
 */
public final class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeCode = new int[ModeCode.values().length];

    static {
        $SwitchMap$unnamed$ModeCode[ModeCode.CUSTOM.ordinal()] = 1;
    }

    private ModeSwitchMap() {
    }
}
