package unnamed;

import android.content.SharedPreferences;

public final class SettingsWriter implements gj0 {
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
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        ks2 unit = ks2.a;
        switch (i) {
            case 0:
                DeviceModel deviceModel = this.device;
                String str = this.name;
                EarbudSide earbudSide = this.command;
                SharedPreferences sharedPreferences = this.prefs;
                SwipeAction swipeAction = this.listener;
                zj0 composer = (zj0) obj;
                BluetoothUtils.GestureActionRow(deviceModel, str, earbudSide, sharedPreferences, swipeAction, composer, HuaweiPodsUiKt.interleaveBits(1));
                return unit;
            default:
                DeviceModel deviceModel2 = this.device;
                String str2 = this.name;
                EarbudSide earbudSide2 = this.command;
                SharedPreferences sharedPreferences2 = this.prefs;
                SwipeAction swipeAction2 = this.listener;
                zj0 composer2 = (zj0) obj;
                BluetoothUtils.GestureActionRow(deviceModel2, str2, earbudSide2, sharedPreferences2, swipeAction2, composer2, HuaweiPodsUiKt.interleaveBits(1));
                return unit;
        }
    }
}
