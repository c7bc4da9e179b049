/*
 * Function2 that draws SettingsRows.GestureActionRow from its stored device, name, side,
 * preferences and swipe action. The Composer comes from the first argument, the second argument is
 * unused, and it returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsWriter implements Function2 {
    public DeviceModel device;
    public EarbudSide command;
    public final int kind;
    public String name;
    public SharedPreferences prefs;
    public SwipeAction listener;

    public SettingsWriter(int i) {
        this.kind = i;
    }

    @Override // unnamed.gj0
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call with the same arguments, so kind does not change what
        // is drawn.
        switch (i) {
            case 0:
                DeviceModel deviceModel = this.device;
                String str = this.name;
                EarbudSide earbudSide = this.command;
                SharedPreferences sharedPreferences = this.prefs;
                SwipeAction swipeAction = this.listener;
                Composer composer = (Composer) obj;
                // ChangedFlags.update(1) is passed as the changed-flags argument on every call.
                SettingsRows.GestureActionRow(deviceModel, str, earbudSide, sharedPreferences, swipeAction, composer, ChangedFlags.update(1));
                return unit;
            default:
                DeviceModel deviceModel2 = this.device;
                String str2 = this.name;
                EarbudSide earbudSide2 = this.command;
                SharedPreferences sharedPreferences2 = this.prefs;
                SwipeAction swipeAction2 = this.listener;
                Composer composer2 = (Composer) obj;
                SettingsRows.GestureActionRow(deviceModel2, str2, earbudSide2, sharedPreferences2, swipeAction2, composer2, ChangedFlags.update(1));
                return unit;
        }
    }
}
