/*
 * Callback that renders one setting row from label and callback, using SettingsRows for kind 0 and
 * DeviceScreens for any other kind. The first argument is the Composer; the second is not read.
 */
package unnamed;

public final class SoundEffectAction implements ActionFunction2 {
    public String label;

    public ActionFunction callback;

    public final int kind;

    public SoundEffectAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.label;
        ActionFunction listener = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SettingsRows.settingRow(str, listener, (Composer) obj, ChangedFlags.update(1));
                break;
            default:
                DeviceScreens.settingRow(str, listener, (Composer) obj, ChangedFlags.update(1));
                break;
        }
        return unit;
    }
}
