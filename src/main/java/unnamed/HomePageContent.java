package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

/**
 * The home page in its plainest form: the tab row, then the module's status (Module tab) or the
 * earbuds' name, link and battery (Earphones tab), then the way to the other pages and the
 * update check. Its state lives in MainScreen; this only shows it and calls back.
 */
public final class HomePageContent implements Function3 {
    final List tabs;
    final MainTab tab;
    final Function1 onTabChange;
    final String displayName;
    final BatteryParams battery;
    final AncMode2 connection;
    final AboutActions about;
    final Stack backStack;
    final Function0 onRequestPermissions;
    final MutableState serviceState;
    final MutableState bluetoothStatusState;
    final MutableState connectedState;
    final MutableState linkStatusState;
    final MutableState timeoutState;

    public HomePageContent(List tabs, MainTab tab, Function1 onTabChange, MutableState largeTitleState, MutableState blurState,
            LayerPainter backgroundPainter, long surfaceColor, boolean largeHeader, float headerHeight, Context context,
            boolean canConnect, MutableState deviceNameState, String displayName, BatteryParams battery,
            AncMode2 connection, SharedPreferences preferences, MutableState gameModeState, MutableState modeState,
            MutableState savedDevicesState, AboutActions about, Stack backStack, Function0 onRequestPermissions,
            CoroutineScope scope, MutableState serviceState, MutableState timeoutState, MutableState bluetoothStatusState,
            MutableState pendingState, MutableState connectionState, MutableState addressState, MutableState modeBusyState,
            MutableState pendingConnectState, MutableState autoConnectState, MutableState linkBusyState,
            MutableState linkStatusState, MutableState batteryState, MutableState connectedState,
            MutableState updateDismissedState, MutableState receiverReadyState, MutableState updatePromptShownState,
            MutableState lastConnectTimeState, MutableState lastBatteryTimeState) {
        this.tabs = tabs;
        this.tab = tab;
        this.onTabChange = onTabChange;
        this.displayName = displayName;
        this.battery = battery;
        this.connection = connection;
        this.about = about;
        this.backStack = backStack;
        this.onRequestPermissions = onRequestPermissions;
        this.serviceState = serviceState;
        this.bluetoothStatusState = bluetoothStatusState;
        this.connectedState = connectedState;
        this.linkStatusState = linkStatusState;
        this.timeoutState = timeoutState;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.line("HuaweiPods", composer);
        for (Object item : tabs) {
            MainTab each = (MainTab) item;
            PageTexts.button((each == tab ? "[" + each.name() + "]" : each.name()), () -> {
                onTabChange.invoke(each);
                return Unit.INSTANCE;
            }, composer);
        }
        if (tab == MainTab.Earphones) {
            PageTexts.line(displayName.isEmpty() ? "No earphones" : displayName, composer);
            PageTexts.line("Link: " + linkStatusState.getValue() + "  Noise control: " + connection.name().toLowerCase(), composer);
            if ((Boolean) timeoutState.getValue()) {
                PageTexts.line("Bluetooth module answered", composer);
            }
            if ((Boolean) connectedState.getValue() && battery != null) {
                PageTexts.line("Left " + level(battery.getLeft()) + "  Right " + level(battery.getRight())
                        + "  Case " + level(battery.getCase()), composer);
            }
        } else {
            PageTexts.line(serviceState.getValue() != null ? "Module active" : "Module not active", composer);
            PageTexts.line("Bluetooth: " + bluetoothStatusState.getValue(), composer);
            PageTexts.button("Grant Bluetooth permission", onRequestPermissions, composer);
        }
        PageTexts.button("Appearance", new ListMutator(backStack, 0), composer);
        PageTexts.button("Settings", new ListMutator(backStack, 1), composer);
        PageTexts.button("About", new ListMutator(backStack, 2), composer);
        PageTexts.button(about.checking ? "Checking for updates…" : "Check for updates", about.onCheckUpdate, composer);
        if (about.updateError != null) {
            PageTexts.line("Update check failed: " + about.updateError, composer);
        }
        return Unit.INSTANCE;
    }

    private static String level(PodParams pod) {
        if (pod == null || pod.getBattery() < 0) {
            return "-";
        }
        return pod.getBattery() + "%" + (pod.isCharging() ? "+" : "");
    }
}
