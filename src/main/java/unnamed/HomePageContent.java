package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;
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
    // When the Xiaomi Bluetooth module of this build last answered ui_init (0 before it has).
    final MutableState lastBatteryTimeState;
    // What the Earphones tab's device parts read and write: the same states MainScreen's receiver
    // keeps (connectionState holds the noise control mode, modeState its level, modeBusyState
    // whether that level applies, gameModeState the transparency level).
    final Context context;
    final SharedPreferences preferences;
    final MutableState deviceNameState;
    final MutableState gameModeState;
    final MutableState modeState;
    final MutableState pendingState;
    final MutableState connectionState;
    final MutableState addressState;
    final MutableState modeBusyState;
    final MutableState pendingConnectState;
    final MutableState autoConnectState;
    final MutableState linkBusyState;
    final MutableState batteryState;
    // The start-up prompt's shown flag: its Close (SmartAudioLambda kind 11) sets it (and the dismissed flag MainScreen reads), as does a held permission.
    final MutableState updatePromptShownState;
    final MutableState savedDevicesState;
    // Whether BLUETOOTH_CONNECT is held, as the Grant's result (BluetoothPermissionGrant) or the activity's last resume wrote it.
    final MutableState permissionState;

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
        this.permissionState = ((BluetoothPermissionGrant) onRequestPermissions).granted;
        this.serviceState = serviceState;
        this.bluetoothStatusState = bluetoothStatusState;
        this.connectedState = connectedState;
        this.linkStatusState = linkStatusState;
        this.timeoutState = timeoutState;
        this.lastBatteryTimeState = lastBatteryTimeState;
        this.context = context;
        this.preferences = preferences;
        this.deviceNameState = deviceNameState;
        this.gameModeState = gameModeState;
        this.modeState = modeState;
        this.pendingState = pendingState;
        this.connectionState = connectionState;
        this.addressState = addressState;
        this.modeBusyState = modeBusyState;
        this.pendingConnectState = pendingConnectState;
        this.autoConnectState = autoConnectState;
        this.linkBusyState = linkBusyState;
        this.batteryState = batteryState;
        this.updatePromptShownState = updatePromptShownState;
        this.savedDevicesState = savedDevicesState;
    }

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PageTexts.line("HuaweiPods", composer);
        markPromptShown(composer);
        for (Object item : tabs) {
            MainTab each = (MainTab) item;
            PageTexts.button((each == tab ? "[" + each.name() + "]" : each.name()), () -> {
                onTabChange.invoke(each);
                return Unit.INSTANCE;
            }, composer);
        }
        if (tab == MainTab.Earphones) {
            // Earbuds without a name are named by their address, as the device list names them.
            PageTexts.line(!displayName.isEmpty() ? displayName : BluetoothAdapter.checkBluetoothAddress((String) addressState.getValue()) ? (String) addressState.getValue() : "No earphones", composer);
            PageTexts.line("Link: " + linkStatusState.getValue() + "  Noise control: " + connection.name().toLowerCase(Locale.ROOT), composer);
            // A line that comes and goes sits in a group of its own, as the compiler gives an if's
            // body one, so the device parts after it keep their remembered values and effects.
            composer.startReplaceGroup(1);
            if ((Boolean) timeoutState.getValue()) {
                PageTexts.line("Bluetooth module answered", composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2);
            if ((Boolean) connectedState.getValue() && "connected".equals(linkStatusState.getValue()) && battery != null) {
                // Earbuds without a charging case (Eyewear 2) show no case level.
                PageTexts.line("Left " + level(battery.getLeft()) + "  Right " + level(battery.getRight())
                        + (HuaweiAncUtil.hasChargingCase(chosenModel()) ? "  Case " + level(battery.getCase()) : ""), composer);
            }
            composer.endReplaceGroup();
            devicePages(composer);
        } else {
            PageTexts.line(serviceState.getValue() != null ? "Module active" : "Module not active", composer);
            if (((Number) lastBatteryTimeState.getValue()).longValue() > 0) {
                PageTexts.line("Xiaomi Bluetooth module answered", composer);
            }
            // The status opens the Bluetooth settings, or asks to turn Bluetooth on.
            BluetoothSettingsOpener openBluetooth = new BluetoothSettingsOpener(0);
            openBluetooth.context = context;
            openBluetooth.enabledFlow = bluetoothStatusState;
            BluetoothSummary summary = (BluetoothSummary) bluetoothStatusState.getValue();
            PageTexts.button("Bluetooth: " + (summary.enabled ? "on, " : "off, ") + summary.bondedCount + " paired",
                    openBluetooth, composer);
            PageTexts.button("Grant Bluetooth permission", onRequestPermissions, composer);
            // The about section's project links.
            PageTexts.button("Developer", about.openProfile, composer);
            PageTexts.button("Repository", about.openRepository, composer);
            PageTexts.button("Releases", about.openReleases, composer);
            PageTexts.button("Issues", about.openIssues, composer);
            PageTexts.button("Copy " + about.repositoryText, about.copyRepository, composer);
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

    /**
     * The start-up prompt asks for the Bluetooth permission: once that is held the prompt is dealt
     * with (marked shown), so a release found at launch is offered (MainScreen's dialog) until its
     * Later or Download. Its Close alone also dismisses, holding that launch's release back.
     */
    private void markPromptShown(Composer composer) {
        boolean held = (Boolean) permissionState.getValue();
        Effects.launchedEffect((scope, continuation) -> {
            if (held) {
                updatePromptShownState.setValue(true);
                // Read without the permission, the bonded devices were refused and the status taken as off.
                bluetoothStatusState.setValue(HuaweiPodsUiKt.bluetoothStatus(context));
            }
            return Unit.INSTANCE;
        }, composer, held);
    }

    /**
     * The Earphones tab's device parts, composed from the first commit's own pages: the bonded
     * devices to pick and connect, then for the chosen earbuds their pictures, noise
     * control, their model's settings and custom EQ, the model resolved as
     * the rest of the app resolves it. The EQ presets of the earbuds the Bluetooth process serves
     * come before their wind noise reduction.
     */
    private void devicePages(Composer composer) {
        String address = (String) addressState.getValue();
        boolean chosen = BluetoothAdapter.checkBluetoothAddress(address);
        DeviceModel model = chosenModel();
        HuaweiDeviceCapabilities spec = HuaweiAncUtil.getModelSpec(model);
        // A device picked in the list is connected as an open-device request connects it (RequestedAddressEffect),
        // its address pending, so that ConnectionWatchEffect gives an unanswered request up.
        Function2 onConnect = (device, picked) -> {
            pendingConnectState.setValue(((BluetoothDevice) device).getAddress());
            // The page names the earbuds picked, as an opened device's are named.
            RequestedAddressEffect.takeName(deviceNameState, (BluetoothDevice) device);
            HuaweiPodsUiKt.requestConnect(preferences, connectionState, modeState, modeBusyState, gameModeState, onTabChange,
                    serviceState, addressState, linkBusyState, autoConnectState, pendingState, linkStatusState, context,
                    (BluetoothDevice) device, (DeviceModel) picked);
            return Unit.INSTANCE;
        };
        // Restoring the automatic model clears the same states requestConnect set.
        Function1 onRestore = new DeviceRouteResetPolicy(preferences, context, serviceState, addressState, pendingConnectState,
                deviceNameState, batteryState, connectionState, modeState, modeBusyState, gameModeState, linkBusyState,
                onTabChange, connectedState, linkStatusState, autoConnectState, pendingState);
        Function0 none = () -> Unit.INSTANCE;
        // The list reads the permission once; a grant made elsewhere (the start-up prompt, the
        // system's settings) starts it afresh so that it lists the bonded earbuds.
        composer.startReplaceGroup((Boolean) permissionState.getValue() ? 11 : 10);
        DeviceListScreens.DeviceListScreen(spec != null ? spec.displayName : null, chosen ? address : null, "Earbuds", false,
                new Padding(0.0F, 0.0F, 0.0F, 0.0F), 0.0F, onConnect, onRestore, none, none, composer, 0);
        composer.endReplaceGroup();
        // Each model's parts sit in a group of their own, so another model's remembered values
        // are never read as these.
        composer.startReplaceGroup(model.ordinal());
        // Without BLUETOOTH_CONNECT the parts' reads of the device would be refused.
        if (chosen && (Boolean) permissionState.getValue()) {
            // The system's headset page for these earbuds (BluetoothSettingsOpener's address mode).
            BluetoothSettingsOpener openHeadset = new BluetoothSettingsOpener(1);
            openHeadset.context = context;
            openHeadset.enabledFlow = addressState;
            PageTexts.button("Headset settings", openHeadset, composer);
            // Each part sits in a group of its own too, so rows coming and going in one (the Save
            // images button, a mode's levels) leave the parts after it as they were.
            // The earbuds' own pictures.
            composer.startReplaceGroup(1);
            PodImagesSection.Content(model, address, context, preferences, serviceState, savedDevicesState, composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(2);
            if (FreeBuds6iControls.shown(context, model)) {
                FreeBuds6iControls.Content(context, model, address, linkStatusState.getValue(), composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(3);
            if (WindNoiseRow.shown(context, model)) {
                WindNoiseRow.Content(context, model, address, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(4);
            noiseControl(model, address, composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(5);
            gestures(model, address, composer);
            composer.endReplaceGroup();
            // Keyed on the address too: other earbuds of this model start the page afresh, so a menu
            // left open for the earbuds before is not open (and written) for these.
            composer.startMovableGroup(6, address);
            modelPage(model, address, composer);
            composer.endGroup();
            composer.startReplaceGroup(7);
            if (CustomEqSection.shown(model)) {
                CustomEqSection.Content(model, address, context, preferences, composer);
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** The chosen earbuds' model, resolved as the rest of the app resolves it; UNSUPPORTED when none is chosen. */
    private DeviceModel chosenModel() {
        return BluetoothAdapter.checkBluetoothAddress((String) addressState.getValue())
                ? HuaweiPodsUiKt.loadDeviceConfig(preferences, deviceNameState, addressState) : DeviceModel.UNSUPPORTED;
    }

    /** The noise control modes and levels (AncBroadcastSender); the FreeBuds 4E picks its level in its own picker. */
    private void noiseControl(DeviceModel model, String address, Composer composer) {
        if (!HuaweiAncUtil.supportsAnc(model)) {
            return;
        }
        // Case 0 reads the name, address, noise level, transparency level and noise switch from
        // these fields in this order.
        AncBroadcastSender onMode = new AncBroadcastSender(0);
        onMode.context = context;
        onMode.preferences = preferences;
        onMode.ancMode = connectionState;
        onMode.transparencyLevel = deviceNameState;
        onMode.noiseLevel = addressState;
        onMode.noiseEnabled = modeState;
        onMode.deviceName = gameModeState;
        onMode.deviceAddress = modeBusyState;
        AncBroadcastSender onLevel = new AncBroadcastSender(1);
        onLevel.context = context;
        onLevel.preferences = preferences;
        onLevel.ancMode = connectionState;
        onLevel.transparencyLevel = gameModeState;
        onLevel.noiseLevel = modeState;
        onLevel.noiseEnabled = modeBusyState;
        onLevel.deviceName = deviceNameState;
        onLevel.deviceAddress = addressState;
        Object mode = connectionState.getValue();
        PageTexts.line("Noise control", composer);
        modeButton("Off", AncMode2.OFF, mode, onMode, composer);
        modeButton("Noise cancellation", AncMode2.NOISE_CANCELLATION, mode, onMode, composer);
        if (HuaweiAncUtil.supportsTransparency(model)) {
            modeButton("Transparency", AncMode2.TRANSPARENCY, mode, onMode, composer);
        }
        if (model == DeviceModel.HUAWEI_FREEBUDS4E) {
            AncLevelPicker.SelectAncLevel(address, model, composer, 0);
        } else if (HuaweiAncUtil.supportsAncDirectionDial(model)) {
            for (int level = 0; level <= 8; level++) {
                levelButton("Level " + level, level, modeState, onLevel, composer);
            }
        } else if (mode == AncMode2.NOISE_CANCELLATION) {
            for (Object item : ModePresets.presetsFor(model)) {
                Preset preset = (Preset) item;
                levelButton(preset.mode.name(), preset.level, modeState, onLevel, composer);
            }
        } else if (mode == AncMode2.TRANSPARENCY) {
            for (Object value : ModePresets.getAllowedValues(model)) {
                levelButton("Level " + value, (Integer) value, gameModeState, onLevel, composer);
            }
        }
    }

    private static void modeButton(String label, AncMode2 mode, Object current, Function1 onMode, Composer composer) {
        PageTexts.button(mode == current ? "[" + label + "]" : label, () -> onMode.invoke(mode), composer);
    }

    private static void levelButton(String label, int level, MutableState current, Function1 onLevel, Composer composer) {
        boolean selected = current.getValue() instanceof Integer && (Integer) current.getValue() == level;
        PageTexts.button(selected ? "[" + label + "]" : label, () -> onLevel.invoke(level), composer);
    }

    /**
     * The swipe gestures of the models that have them: each side's action as the earbuds last
     * reported it (kept under the device's gesture keys), and a row for each action the model takes (SettingsRows.GestureActionRow, as
     * SettingsWriter restarts it). While shown, the Bluetooth process's gesture reports fill the
     * page's store (HuaweiGestureReceiver) and each resume asks for them again (LifecycleTask kind
     * 0); both go with the page (UnregisterTask kind 1). The modern earbuds write their swipes
     * themselves (DirectGestureRows).
     */
    private void gestures(DeviceModel model, String address, Composer composer) {
        if (HuaweiCommands.tripleTapModels.contains(model)) {
            swipeVolume(model, address, composer);
        }
        List actions = KeyEventMapper.getVolumeActions(model);
        if (actions.isEmpty()) {
            return;
        }
        MutableState reported = ModelPageRows.stateFor(address,
                () -> new GestureAssignments(new LinkedHashMap(), keptSwipes(model, address), new LinkedHashMap()), composer);
        Effects.disposableEffect(address, model, (Function1) scope -> {
            GestureSettingsStore store = new GestureSettingsStore();
            // PodsCallbackLambda kind 6 merges each report into the page's state and keeps it
            // under the device's gesture keys.
            PodsCallbackLambda save = new PodsCallbackLambda(6);
            save.captured1 = preferences;
            save.captured2 = model;
            save.captured3 = address;
            save.captured4 = reported;
            store.listeners.add(save);
            HuaweiGestureReceiver receiver = new HuaweiGestureReceiver(address, model, LazyKt.lazyOf(store));
            IntentFilter filter = HuaweiPodsActionKt.addHuaweiPodsAction(new IntentFilter(), HuaweiPodsAction.PREFIX + "huawei_gesture_changed");
            // The Bluetooth process is another package.
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            LifecycleTask refresh = new LifecycleTask(0);
            refresh.first = context;
            refresh.second = model;
            refresh.third = address;
            LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
            if (owner != null) {
                owner.getLifecycle().addObserver(refresh);
            }
            UnregisterTask teardown = new UnregisterTask(1);
            teardown.target = owner;
            teardown.guard = refresh;
            teardown.payload = context;
            teardown.source = receiver;
            return teardown;
        }, composer);
        GestureAssignments assignments = (GestureAssignments) reported.getValue();
        for (EarbudSide side : EarbudSide.values()) {
            Object current = assignments != null ? assignments.swipes.get(side) : null;
            if (HuaweiCommands.supportedModels.contains(model)) {
                DirectGestureRows.Swipe(context, model, address, side, preferences, reported, actions, composer);
                continue;
            }
            PageTexts.line("Swipe " + side.sideName + ": " + (current != null ? ((SwipeAction) current).key : "-"), composer);
            for (Object action : actions) {
                SettingsRows.GestureActionRow(model, address, side, preferences, (SwipeAction) action, composer, 0);
            }
        }
    }

    /** Each side's swipe as last kept under the device's gesture keys (PodsCallbackLambda kind 6); a side never reported is left out. */
    private LinkedHashMap keptSwipes(DeviceModel model, String address) {
        LinkedHashMap swipes = new LinkedHashMap();
        for (EarbudSide side : EarbudSide.values()) {
            SwipeAction kept = DirectGestureRows.kept(preferences, model, address, side);
            if (kept != null) {
                swipes.put(side, kept);
            }
        }
        return swipes;
    }

    /**
     * The swipe-for-volume switch of the earbuds that take it (HuaweiCommands.tripleTapModels),
     * written by the app itself (ComposeContentLambda kind 6); a confirmed write is kept under the
     * device's key (PreferenceSaveCallback) and shown.
     */
    private void swipeVolume(DeviceModel model, String address, Composer composer) {
        String key = model.keyPrefix(address) + "swipe_volume";
        MutableState shown = ModelPageRows.stateFor(address, () -> ModelPageRows.flag(preferences, key), composer);
        // A write confirmed once the page was made anew (a tab or a restart while it waited) shows too.
        Effects.disposableEffect(key, (Function1) scope -> {
            SharedPreferences.OnSharedPreferenceChangeListener kept = (changed, name) -> {
                if (key.equals(name)) {
                    shown.setValue(ModelPageRows.flag(changed, key));
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(kept);
            return (DisposableEffectResult) () -> preferences.unregisterOnSharedPreferenceChangeListener(kept);
        }, composer);
        ComposeContentLambda write = new ComposeContentLambda(6);
        write.captureE = context;
        write.captureF = preferences;
        write.captureG = model;
        write.captureH = address;
        write.captureI = key;
        Object value = shown.getValue();
        boolean next = !Boolean.TRUE.equals(value);
        PageTexts.button("Swipe for volume: " + (value == null ? "-" : (Boolean) value ? "on" : "off"), () -> write.invoke(next, (Function1) ok -> {
            if ((Boolean) ok) {
                shown.setValue(next);
            }
            return SettingsRows.resultToast(context).invoke(ok);
        }), composer);
    }

    /** The model's own settings page, where the first commit has one that compiles. */
    private void modelPage(DeviceModel model, String address, Composer composer) {
        if (model == DeviceModel.HUAWEI_FREEBUDS7) {
            PodsUtils.INSTANCE.FreeBuds7Settings(address, composer, 0);
        } else if (model == DeviceModel.HUAWEI_FREECLIP2) {
            PodsUtils.INSTANCE.FreeClip2Settings(address, composer, 0);
        } else if (model == DeviceModel.HUAWEI_FREEARC) {
            ModeSelectorSection.ModeSelector(address, composer, 0);
        } else if (HuaweiDeviceHelper.SUPPORTED_MODELS.contains(model)) {
            FreeBuds5Page.Content(model, address, context, preferences, composer);
        } else if (model == DeviceModel.HUAWEI_FREEBUDS_PRO5) {
            FreeBudsPro5Page.Content(address, context, preferences, composer);
        } else if (model == DeviceModel.HUAWEI_FREEBUDS7I) {
            FreeBuds7iPage.Content(address, context, preferences, composer);
        } else if (model == DeviceModel.HUAWEI_FREEBUDS_PRO2) {
            FreeBudsPro2Page.Content(address, context, composer);
        } else if (model == DeviceModel.HUAWEI_FREEBUDS6) {
            FreeBuds6Page.Content(address, context, composer);
        }
    }

    // A part the report marks as not there shows no level, as the notification leaves it out.
    private static String level(PodParams pod) {
        if (pod == null || !pod.isConnected() || pod.getBattery() < 0) {
            return "-";
        }
        return pod.getBattery() + "%" + (pod.isCharging() ? "+" : "");
    }
}
