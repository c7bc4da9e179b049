package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The swipe of one earbud of the modern earbuds (HuaweiCommands.supportedModels, the models whose
 * gestures the app writes itself, EarbudActionHandler's "modern-earbuds"): a row per action the
 * model takes, whose tap writes it straight to the earbuds (EarbudActionHandler kind 0). Once the
 * earbuds took it, the action is kept under the side's key and shown (DeferredResult kind 3);
 * otherwise a toast tells so. The side shows the saved action until the Bluetooth process reports
 * one; after that the last report or write, each report (a new GestureAssignments) showing what the
 * earbuds hold even where it repeats the one before a write.
 */
public final class DirectGestureRows {
    private DirectGestureRows() {
    }

    /** The swipe's key as the gesture settings write it (PodsCallbackLambda kind 6). */
    private static String swipeKey(DeviceModel model, String address, EarbudSide side) {
        return BluetoothUtils.buildPrefix(model, address) + "_swipe_" + side.sideName;
    }

    /** The side's swipe as kept under its key; null when none is. */
    static SwipeAction kept(SharedPreferences prefs, DeviceModel model, String address, EarbudSide side) {
        return KeyEventMapper.findVolumeControl(prefs.getString(swipeKey(model, address, side), null));
    }

    public static void Swipe(Context context, DeviceModel model, String address, EarbudSide side, SharedPreferences prefs,
            MutableState reports, List actions, Composer composer) {
        GestureAssignments report = (GestureAssignments) reports.getValue();
        SwipeAction reported = report != null ? (SwipeAction) report.swipes.get(side) : null;
        MutableState state = ModelPageRows.stateFor(address, () -> kept(prefs, model, address, side), composer);
        Effects.launchedEffect((scope, continuation) -> {
            if (reported != null) {
                state.setValue(reported);
            }
            return Unit.INSTANCE;
        }, composer, report);
        SwipeAction shown = state.getValue() != null ? (SwipeAction) state.getValue() : reported;
        PageTexts.line("Swipe " + side.sideName + ": " + (shown != null ? shown.key : "-"), composer);
        EarbudActionHandler write = new EarbudActionHandler(0);
        write.context = context;
        write.target = model;
        write.address = address;
        write.extra = side;
        write.prefs = prefs;
        write.payload = swipeKey(model, address, side);
        write.state = state;
        for (Object item : actions) {
            SwipeAction action = (SwipeAction) item;
            PageTexts.button(action.key, () -> {
                write.invoke(action, (Function1) ok -> {
                    // The write is the page's last report too, so one taken before it is not shown over it.
                    if ((Boolean) ok) {
                        GestureAssignments last = (GestureAssignments) reports.getValue();
                        reports.setValue(new GestureAssignments(last.taps, MapsKt.plus(last.swipes, Map.of(side, action)), last.longPresses));
                    }
                    return SettingsRows.resultToast(context).invoke(ok);
                });
                return Unit.INSTANCE;
            }, composer);
        }
    }
}
