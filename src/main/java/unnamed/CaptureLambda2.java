/*
 * Two restartable composable calls share one SuspendFunction2 class. caseIndex 0 calls
 * FocusTemplateV3Stub.compose and any other value calls SettingsToggles.compose, each with the
 * arguments captured in the fields and the Composer passed as the first parameter. The second
 * parameter is never read.
 */
package unnamed;

public final class CaptureLambda2 implements SuspendFunction2 {
    public final int caseIndex;

    /**
     * What the slots hold differs by case, and each case casts them to its own types, so they must
     * be filled to match caseIndex.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;
    public Object capturedFourth;
    public int capturedCount;
    public boolean flag;
    public boolean flagB;
    public Action action;

    public CaptureLambda2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        switch (caseIndex) {
            case 0: {
                SettingsRow sectionLabel = (SettingsRow) capturedFirst;
                boolean isDisabled = flag;
                Action onClick = action;
                DeviceEntry deviceState = (DeviceEntry) capturedSecond;
                String deviceAddress = (String) capturedThird;
                Modifier2 isTextColumn = (Modifier2) capturedFourth;
                boolean selectedValue = flagB;
                int options = capturedCount;

                Composer onSelected = (Composer) p1;
                // The captured count has its lowest bit set before interleaveBits turns it into
                // the flags passed on; the default case does the same.
                flags = RecomposeFlags.interleaveBits(options | 1);
                FocusTemplateV3Stub.compose(sectionLabel, isDisabled, onClick, deviceState, deviceAddress,
                        isTextColumn, selectedValue, onSelected, flags);
                return Unit.INSTANCE;
            }

            default: {
                ToggleRowState actionCallback = (ToggleRowState) capturedFirst;
                boolean safePairing = flag;
                Action gradientParams = action;
                Action highlightColor = (Action) capturedSecond;
                boolean autoMapped = flagB;
                Action pairingParams = (Action) capturedThird;
                Action deviceColor = (Action) capturedFourth;
                int colorSpecOne = capturedCount;

                Composer composer = (Composer) p1;
                flags = RecomposeFlags.interleaveBits(colorSpecOne | 1);
                SettingsToggles.compose(actionCallback, safePairing, gradientParams, highlightColor,
                        autoMapped, pairingParams, deviceColor, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
