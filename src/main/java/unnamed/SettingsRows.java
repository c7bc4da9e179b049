package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's setting rows: a title and option texts that a tap picks, emitted through the Compose stand-ins. */
public final class SettingsRows {
    // Color.Unspecified: the text takes its colour from the theme.
    private static final long UNSPECIFIED_COLOR = 16L;

    private SettingsRows() {
    }

    /** One line of text; with an onClick, a tap runs it while enabled. */
    static void rowText(String text, boolean enabled, Function0 onClick, Composer composer) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        if (onClick != null) {
            modifier = BatteryPanel.clickable(modifier, null, null, enabled, null, onClick, 0);
        }
        TextView2.text(text, modifier, UNSPECIFIED_COLOR, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
    }

    /**
     * One swipe action for one earbud: a tap asks the Bluetooth process to set it
     * (huawei_gesture_set with the side, kind and action names its receiver looks up).
     */
    public static void GestureActionRow(DeviceModel model, String address, EarbudSide side, SharedPreferences prefs,
            SwipeAction action, Composer composer, int changed) {
        composer = composer.startRestartGroup(1348215042);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        rowText(action.key, true, () -> {
            Intent intent = new Intent("chen.action.huaweipods.huawei_gesture_set");
            intent.putExtra("address", address);
            String routeName = HuaweiAncUtil.routeName(model);
            if (routeName != null) {
                intent.putExtra("device_route", routeName);
            }
            intent.putExtra("side", side.sideName);
            intent.putExtra("gesture_kind", GestureType.SWIPE.key);
            intent.putExtra("gesture_action", action.key);
            intent.setPackage("com.android.bluetooth");
            intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
            context.sendBroadcast(intent);
            return Unit.INSTANCE;
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SettingsWriter again = new SettingsWriter(0);
            again.device = model;
            again.name = address;
            again.command = side;
            again.prefs = prefs;
            again.listener = action;
            scope.updateBlock = again;
        }
    }

    /** A setter's result callback: a toast when the earbuds did not take the change. */
    static ToggleFailureHandler resultToast(Context context) {
        ToggleFailureHandler handler = new ToggleFailureHandler(0);
        handler.context = context;
        handler.stateA = StateFactory.mutableStateOf(Boolean.TRUE);
        handler.stateB = StateFactory.mutableStateOf(Boolean.TRUE);
        return handler;
    }
}
