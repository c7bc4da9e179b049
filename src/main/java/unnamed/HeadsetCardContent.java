/*
 * Builds the headset card body for one composition pass. It reads current values from many
 * MutableValue holders, turns groups of those holders into remembered callbacks, and hands the
 * values and callbacks to PodsLayout.content in a single call. The holders are shared, so a write
 * made by one callback is seen by the other callbacks and by the next pass that reads the holder.
 * invoke runs its blocks in the same order on every pass, each pairing one rememberedValue read
 * with an optional updateRememberedValue write, and it skips all of them when the composer reports
 * no work.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.List;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

public final class HeadsetCardContent
        implements Holder2 {

    /**
     * Passed unchanged as the first layout argument. Like repository, borderStyle,
     * contentBottomSpacing, shouldCenterContent, leftBatteryWeight, contentStartSpacing,
     * bondedMacs, controlCenterShowNum and detailClickHandler, it is only forwarded and never read
     * here.
     */
    public final List           items;
    public final DeviceKind     repository;
    /**
     * Forwarded to the layout and also used as a change key by four callback blocks, each of which
     * captures it. A new handler instance therefore rebuilds all four callbacks on the same pass.
     */
    public final UnaryFunction  backHandler;
    public final MutableValue   isNightMode;
    public final MutableValue   widgetDarkBackground;
    public final BorderStyle    borderStyle;
    public final long           contentBottomSpacing;
    public final boolean        shouldCenterContent;
    public final float          leftBatteryWeight;
    public final Context        context;
    public final boolean        contentStartSpacing;
    /**
     * Its String value becomes the macAddress argument. The holder itself goes to every
     * loadDeviceInfo call, to both broadcast senders, to DeviceFilter and to the reset policy.
     */
    public final MutableValue   deviceMac;
    public final String         bondedMacs;
    public final BatteryParams  controlCenterShowNum;
    /**
     * Compared with AncMode2.TRANSPARENCY to pick where selectedLevel comes from, then forwarded
     * as the mode argument.
     */
    public final AncMode2       respectSystemPadding;
    public final SharedPreferences prefs;
    /**
     * Its value is read as a Number in transparency mode, where it is the candidate for
     * selectedLevel.
     */
    public final MutableValue   deviceName;
    /**
     * Its value is read as a Number and used directly as selectedLevel whenever mode is not
     * transparency.
     */
    public final MutableValue   deviceModelId;
    /**
     * Its value is cast to List for the listItems argument, and the holder itself is handed to
     * PodImageSaver as listState.
     */
    public final MutableValue   isFadingOut;
    public final ActionHandler  detailClickHandler;
    public final RouteStack     routeStack;
    public final Action         requestedRoute;
    public final TaskScope      scope;
    /**
     * Its value is cast to PrefsSupplier. The holder is also captured by the route lambda,
     * DeviceFilter and PodImageSaver.
     */
    public final MutableValue   dynamicColorEnabled;
    public final MutableValue paletteStringId;
    /**
     * Holds a SettingsState whose enabled and level fields feed two layout arguments. The first
     * settings callback captures the holder itself.
     */
    public final MutableValue bluetoothConnected;
    public final MutableValue noiseControlState;
    public final MutableValue noiseControlEnabledDevices;
    /**
     * Its value is read as a String for the fixedLevel argument. As a holder it goes to every
     * loadDeviceInfo call and to several callbacks.
     */
    public final MutableValue noiseControlFixedLevel;
    public final MutableValue noiseControlTransparencyDevices;
    public final MutableValue noiseControlTransparencyLevel;
    public final MutableValue routeMacOverride;
    public final MutableValue routeModelOverride;
    public final MutableValue routeNoiseLevelSource;
    public final MutableValue reopenRouteOnResume;
    public final MutableValue bluetoothToggleOpen;
    public final MutableValue isGlobalNoiseState;
    public final MutableValue splitFocusState;
    public final MutableValue splitMacsState;
    public final MutableValue splitModelsState;
    public final MutableValue isTransparencyNoiseState;

    /**
     * Stores every argument as given without checks, so a null holder only fails later, when
     * invoke reads it.
     */
    public HeadsetCardContent(
            List items,
            DeviceKind repository,
            UnaryFunction backHandler,
            MutableValue isNightMode,
            MutableValue widgetDarkBackground,
            BorderStyle borderStyle,
            long contentBottomSpacing,
            boolean shouldCenterContent,
            float leftBatteryWeight,
            Context context,
            boolean contentStartSpacing,
            MutableValue deviceMac,
            String bondedMacs,
            BatteryParams controlCenterShowNum,
            AncMode2 respectSystemPadding,
            SharedPreferences prefs,
            MutableValue deviceName,
            MutableValue deviceModelId,
            MutableValue isFadingOut,
            ActionHandler detailClickHandler,
            RouteStack routeStack,
            Action requestedRoute,
            TaskScope scope,
            MutableValue dynamicColorEnabled,
            MutableValue paletteStringId,
            MutableValue bluetoothConnected,
            MutableValue noiseControlState,
            MutableValue noiseControlEnabledDevices,
            MutableValue noiseControlFixedLevel,
            MutableValue noiseControlTransparencyDevices,
            MutableValue noiseControlTransparencyLevel,
            MutableValue routeMacOverride,
            MutableValue routeModelOverride,
            MutableValue routeNoiseLevelSource,
            MutableValue reopenRouteOnResume,
            MutableValue bluetoothToggleOpen,
            MutableValue isGlobalNoiseState,
            MutableValue splitFocusState,
            MutableValue splitMacsState,
            MutableValue splitModelsState,
            MutableValue isTransparencyNoiseState
    ) {
        this.items = items;
        this.repository = repository;
        this.backHandler = backHandler;
        this.isNightMode = isNightMode;
        this.widgetDarkBackground = widgetDarkBackground;
        this.borderStyle = borderStyle;
        this.contentBottomSpacing = contentBottomSpacing;
        this.shouldCenterContent = shouldCenterContent;
        this.leftBatteryWeight = leftBatteryWeight;
        this.context = context;
        this.contentStartSpacing = contentStartSpacing;
        this.deviceMac = deviceMac;
        this.bondedMacs = bondedMacs;
        this.controlCenterShowNum = controlCenterShowNum;
        this.respectSystemPadding = respectSystemPadding;
        this.prefs = prefs;
        this.deviceName = deviceName;
        this.deviceModelId = deviceModelId;
        this.isFadingOut = isFadingOut;
        this.detailClickHandler = detailClickHandler;
        this.routeStack = routeStack;
        this.requestedRoute = requestedRoute;
        this.scope = scope;
        this.dynamicColorEnabled = dynamicColorEnabled;
        this.paletteStringId = paletteStringId;
        this.bluetoothConnected = bluetoothConnected;
        this.noiseControlState = noiseControlState;
        this.noiseControlEnabledDevices = noiseControlEnabledDevices;
        this.noiseControlFixedLevel = noiseControlFixedLevel;
        this.noiseControlTransparencyDevices = noiseControlTransparencyDevices;
        this.noiseControlTransparencyLevel = noiseControlTransparencyLevel;
        this.routeMacOverride = routeMacOverride;
        this.routeModelOverride = routeModelOverride;
        this.routeNoiseLevelSource = routeNoiseLevelSource;
        this.reopenRouteOnResume = reopenRouteOnResume;
        this.bluetoothToggleOpen = bluetoothToggleOpen;
        this.isGlobalNoiseState = isGlobalNoiseState;
        this.splitFocusState = splitFocusState;
        this.splitMacsState = splitMacsState;
        this.splitModelsState = splitModelsState;
        this.isTransparencyNoiseState = isTransparencyNoiseState;
    }

    /**
     * Casts its arguments to layout scope, composer and change bits, runs the body only when
     * composer.shouldExecute allows it, and returns UnitValue.INSTANCE on both paths.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        AnimationScope composer = (AnimationScope) obj2;
        int changed = (Integer) obj3;
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 gives false, while 17 and 0 give true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean nightMode = (Boolean) this.isNightMode.getValue();
            boolean showDarkBackground = (Boolean) this.widgetDarkBackground.getValue();

            MutableValue dynamicColorState = this.dynamicColorEnabled;
            PrefsSupplier prefsSupplier = (PrefsSupplier) dynamicColorState.getValue();

            ReadableValue paletteState = this.paletteStringId;
            boolean paletteEnabled = (Boolean) paletteState.getValue();

            MutableValue bluetoothState = this.bluetoothConnected;
            // enabled and level come from two separate getValue calls on the same holder and go to
            // enabledDevicesExist and noiseMode.
            boolean enabledDevicesExist = ((SettingsState) bluetoothState.getValue()).enabled;
            int noiseMode = ((SettingsState) bluetoothState.getValue()).level;

            // Each callback below is remembered and only rebuilt when its inputs change.
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            Object remembered1 = composer.rememberedValue();
            // Identity comparison with Defaults.EMPTY is how each block below detects a slot that
            // holds nothing yet.
            RangeFactory empty = Defaults.EMPTY;
            if (contextChanged || remembered1 == empty) {
                SettingsLambda lambda = new SettingsLambda(0);
                remembered1 = lambda;
                lambda.state = bluetoothState;
                lambda.context = context;
                // The callback's fields are assigned after construction, so this store-store fence
                // orders those writes before the object is stored via updateRememberedValue. Every
                // block that fills fields after new repeats it.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered1);
            }
            Action onRequestSettings = (Action) remembered1;

            UnaryFunction backHandler = this.backHandler;
            boolean handlerChanged = composer.changed(backHandler);
            Object remembered2 = composer.rememberedValue();
            MutableValue noiseState = this.noiseControlState;
            // Keyed only on backHandler: noiseState is captured but is not a key, so it alone
            // never triggers a rebuild.
            if (handlerChanged || remembered2 == empty) {
                ConnectionStateRunnable runnable = new ConnectionStateRunnable(0);
                remembered2 = runnable;
                runnable.callback = backHandler;
                runnable.state = noiseState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered2);
            }
            Action onBluetoothSelected = (Action) remembered2;

            MutableValue deviceMacState = this.deviceMac;
            String macAddress = (String) deviceMacState.getValue();

            SharedPreferences prefs = this.prefs;
            // The non-short-circuit | makes both changedInstance calls run on every pass, even
            // when the first one already returns true.
            boolean prefsChanged = composer.changedInstance(prefs) | composer.changedInstance(context);
            Object remembered3 = composer.rememberedValue();
            MutableValue deviceNameState = this.deviceName;
            MutableValue deviceModelIdState = this.deviceModelId;
            MutableValue enabledDevicesState = this.noiseControlEnabledDevices;
            MutableValue fixedLevelState = this.noiseControlFixedLevel;
            MutableValue transparencyDevicesState = this.noiseControlTransparencyDevices;
            if (prefsChanged || remembered3 == empty) {
                AncBroadcastSender sender = new AncBroadcastSender(0);
                remembered3 = sender;
                // This sender maps enabled devices, mac, fixed level, model id, name and
                // transparency devices to first through sixth. The variant 1 sender below maps the
                // same holders differently.
                sender.first = enabledDevicesState;
                sender.prefs = prefs;
                sender.second = deviceMacState;
                sender.third = fixedLevelState;
                sender.fourth = deviceModelIdState;
                sender.fifth = deviceNameState;
                sender.context = context;
                sender.sixth = transparencyDevicesState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered3);
            }
            UnaryFunction onQuickToggle = (UnaryFunction) remembered3;

            AncMode2 transparencyMode = AncMode2.TRANSPARENCY;
            AncMode2 mode = this.respectSystemPadding;
            int selectedLevel;
            // In transparency mode, deviceName's value is kept if the loaded model's supported
            // levels contain it; otherwise the model's default level is used, or 255 if there is
            // none. For example, value 3 with supported levels {1, 3} gives 3, while value 5 falls
            // through to defaultLevel. In every other mode, deviceModelId supplies the level
            // directly.
            if (mode == transparencyMode) {
                Object currentName = deviceNameState.getValue();
                int currentLevel = ((Number) currentName).intValue();
                // loadDeviceInfo runs here and again in the fallback branch below, rather than
                // being loaded once and reused.
                Integer matched = (Integer) (ModePresets.supportedLevels(HuaweiPodsUiKt.loadDeviceInfo(prefs, deviceMacState, fixedLevelState)).contains(Integer.valueOf(currentLevel)) ? currentName : null);
                if (matched != null) {
                    selectedLevel = matched;
                } else {
                    Integer defaultLevel = ModePresets.defaultLevel(HuaweiPodsUiKt.loadDeviceInfo(prefs, deviceMacState, fixedLevelState));
                    selectedLevel = defaultLevel != null ? defaultLevel.intValue() : 255;
                }
            } else {
                selectedLevel = ((Number) deviceModelIdState.getValue()).intValue();
            }

            // Uses the same keys as the first sender, so both senders are rebuilt on the same pass
            // when prefs or context change.
            boolean levelChanged = composer.changedInstance(prefs) | composer.changedInstance(context);
            Object remembered4 = composer.rememberedValue();
            if (levelChanged || remembered4 == empty) {
                AncBroadcastSender levelSender = new AncBroadcastSender(1);
                remembered4 = levelSender;
                levelSender.first = enabledDevicesState;
                levelSender.second = deviceNameState;
                levelSender.third = deviceModelIdState;
                levelSender.fourth = transparencyDevicesState;
                levelSender.prefs = prefs;
                levelSender.fifth = deviceMacState;
                levelSender.sixth = fixedLevelState;
                levelSender.context = context;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered4);
            }
            UnaryFunction onSetMode = (UnaryFunction) remembered4;

            MutableValue listState = this.isFadingOut;
            List listItems = (List) listState.getValue();
            // This loadDeviceInfo call is separate from the ones in the level branch above and
            // always runs.
            DeviceModel deviceModel = HuaweiPodsUiKt.loadDeviceInfo(prefs, deviceMacState, fixedLevelState);
            String fixedLevel = (String) fixedLevelState.getValue();
            MutableValue transparencyLevelState = this.noiseControlTransparencyLevel;
            String transparencyLevel = (String) transparencyLevelState.getValue();
            MutableValue macOverrideState = this.routeMacOverride;
            boolean macOverride = (Boolean) macOverrideState.getValue();

            // The route lambda captures twelve holders but is keyed only on prefs, backHandler and
            // context. A new holder instance on its own does not rebuild it.
            boolean routeChanged = composer.changedInstance(prefs) | composer.changed(backHandler) | composer.changedInstance(context);
            Object remembered5 = composer.rememberedValue();
            MutableValue modelOverrideState = this.routeModelOverride;
            MutableValue noiseSourceState = this.routeNoiseLevelSource;
            if (routeChanged || remembered5 == empty) {
                RouteSettingsLambda routeLambda = new RouteSettingsLambda(1);
                remembered5 = routeLambda;
                routeLambda.prefs = prefs;
                routeLambda.first = enabledDevicesState;
                routeLambda.second = deviceModelIdState;
                routeLambda.third = transparencyDevicesState;
                routeLambda.fourth = deviceNameState;
                routeLambda.callback = backHandler;
                routeLambda.fifth = dynamicColorState;
                routeLambda.sixth = transparencyLevelState;
                routeLambda.seventh = modelOverrideState;
                routeLambda.eighth = macOverrideState;
                routeLambda.ninth = noiseState;
                routeLambda.tenth = noiseSourceState;
                routeLambda.context = context;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered5);
            }
            EventHandler routeActionHandler = (EventHandler) remembered5;

            boolean filterChanged = composer.changedInstance(prefs) | composer.changedInstance(context) | composer.changed(backHandler);
            Object remembered6 = composer.rememberedValue();
            MutableValue toggleOpenState = this.bluetoothToggleOpen;
            if (filterChanged || remembered6 == empty) {
                // DeviceFilter receives its captures through the constructor, so unlike the other
                // blocks no fields are set afterwards and no fence precedes the store.
                remembered6 = new DeviceFilter(prefs, context, dynamicColorState, fixedLevelState, transparencyLevelState,
                        deviceMacState, this.reopenRouteOnResume, enabledDevicesState, deviceModelIdState,
                        transparencyDevicesState, deviceNameState, toggleOpenState, backHandler, modelOverrideState,
                        noiseSourceState, macOverrideState, noiseState);
                composer.updateRememberedValue(remembered6);
            }
            // The stored value is cast through FunctionBase to UnaryFunction; a slot holding any
            // other type fails here with ClassCastException.
            UnaryFunction deviceFilter = (UnaryFunction) (FunctionBase) remembered6;

            boolean resetChanged = composer.changed(backHandler);
            Object remembered7 = composer.rememberedValue();
            if (resetChanged || remembered7 == empty) {
                DeviceRouteResetPolicy resetPolicy = new DeviceRouteResetPolicy(2);
                remembered7 = resetPolicy;
                resetPolicy.first = deviceMacState;
                resetPolicy.second = toggleOpenState;
                resetPolicy.callback = backHandler;
                resetPolicy.third = fixedLevelState;
                resetPolicy.fourth = modelOverrideState;
                resetPolicy.fifth = noiseSourceState;
                resetPolicy.sixth = noiseState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered7);
            }
            Action invokeAction = (Action) remembered7;

            // Unkeyed: the lambda is built only while the slot is empty. After that it keeps the
            // holder it captured first, even if routeMacOverride later refers to another holder.
            Object remembered8 = composer.rememberedValue();
            if (remembered8 == empty) {
                StateLambda stateLambda = new StateLambda(1);
                remembered8 = stateLambda;
                stateLambda.state = macOverrideState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered8);
            }
            Action facade = (Action) remembered8;

            RouteStack stack = this.routeStack;
            // Both stack actions are keyed on changed(stack), so a new RouteStack replaces both
            // ListMutator variants on the same pass.
            boolean stackChanged = composer.changed(stack);
            Object remembered9 = composer.rememberedValue();
            if (stackChanged || remembered9 == empty) {
                ListMutator addAction = new ListMutator(0);
                remembered9 = addAction;
                addAction.stack = stack;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered9);
            }
            Action firstStackAction = (Action) remembered9;

            boolean stackChanged2 = composer.changed(stack);
            Object remembered10 = composer.rememberedValue();
            if (stackChanged2 || remembered10 == empty) {
                ListMutator removeAction = new ListMutator(1);
                remembered10 = removeAction;
                removeAction.stack = stack;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered10);
            }
            Action secondStackAction = (Action) remembered10;

            MutableValue globalNoiseState = this.isGlobalNoiseState;
            boolean globalNoise = (Boolean) globalNoiseState.getValue();
            ReadableValue splitFocus = this.splitFocusState;
            boolean splitFocused = (Boolean) splitFocus.getValue();

            Object remembered11 = composer.rememberedValue();
            if (remembered11 == empty) {
                StateLambda stateLambdaI = new StateLambda(2);
                remembered11 = stateLambdaI;
                stateLambdaI.state = globalNoiseState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered11);
            }
            Action splitCaptureHandled = (Action) remembered11;

            Object remembered12 = composer.rememberedValue();
            MutableValue splitMacs = this.splitMacsState;
            // Also unkeyed, and it captures both globalNoiseState and splitMacs once, on the first
            // pass.
            if (remembered12 == empty) {
                BluetoothToggleTask task = new BluetoothToggleTask(8);
                remembered12 = task;
                task.first = globalNoiseState;
                task.second = splitMacs;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered12);
            }
            Action splitCloseHandled = (Action) remembered12;

            Action routeRequest = this.requestedRoute;
            boolean routeRequestChanged = composer.changed(routeRequest);
            TaskScope taskScope = this.scope;
            // The three change checks are joined with | so that all of them run every pass. Any
            // one of them changing rebuilds the device lambda.
            boolean deviceChanged = routeRequestChanged | composer.changedInstance(taskScope) | composer.changedInstance(context);
            Object remembered13 = composer.rememberedValue();
            if (deviceChanged || remembered13 == empty) {
                DeviceLambda deviceLambda = new DeviceLambda(2);
                remembered13 = deviceLambda;
                deviceLambda.action = routeRequest;
                deviceLambda.first = splitMacs;
                deviceLambda.scope = taskScope;
                deviceLambda.second = splitFocus;
                deviceLambda.context = context;
                deviceLambda.third = this.splitModelsState;
                deviceLambda.fourth = paletteState;
                deviceLambda.fifth = this.isTransparencyNoiseState;
                deviceLambda.sixth = globalNoiseState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered13);
            }
            UnaryFunction deviceAction = (UnaryFunction) remembered13;

            Object remembered14 = composer.rememberedValue();
            if (remembered14 == empty) {
                StateLambda stateLambdaK = new StateLambda(0);
                remembered14 = stateLambdaK;
                stateLambdaK.state = noiseState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered14);
            }
            Action cancelLambda = (Action) remembered14;

            // Keyed only on context; the fixed-level holder it captures is not a key.
            boolean openerChanged = composer.changedInstance(context);
            Object remembered15 = composer.rememberedValue();
            if (openerChanged || remembered15 == empty) {
                SettingsLambda opener = new SettingsLambda(1);
                remembered15 = opener;
                opener.context = context;
                opener.state = fixedLevelState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered15);
            }
            Action tapAction = (Action) remembered15;

            // Rebuilt when either context or prefs changes. It captures the list holder and the
            // dynamic colour holder alongside them.
            boolean saverChanged = composer.changedInstance(context) | composer.changedInstance(prefs);
            Object remembered16 = composer.rememberedValue();
            if (saverChanged || remembered16 == empty) {
                PodImageSaver imageSaver = new PodImageSaver();
                remembered16 = imageSaver;
                imageSaver.listState = listState;
                imageSaver.context = context;
                imageSaver.prefs = prefs;
                imageSaver.valueState = dynamicColorState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered16);
            }
            EventCallback saver = (EventCallback) remembered16;

            // Shifts BatteryParams.$stable into the bits from 24 upward; for example, $stable 0
            // gives 0 and 1 gives 16777216.
            int changedFlags = BatteryParams.$stable << 24;
            // The argument order must match PodsLayout.content's parameter list exactly. Many
            // neighbouring arguments share a type, so a swap would still compile.
            PodsLayout.content(
                    this.items, this.repository, backHandler, nightMode, showDarkBackground,
                    this.borderStyle, this.contentBottomSpacing, this.shouldCenterContent, this.leftBatteryWeight,
                    prefsSupplier, paletteEnabled, enabledDevicesExist, noiseMode, onRequestSettings,
                    onBluetoothSelected, this.contentStartSpacing, macAddress, this.bondedMacs,
                    this.controlCenterShowNum, mode, onQuickToggle, selectedLevel, onSetMode, listItems,
                    deviceModel, fixedLevel, transparencyLevel, macOverride, routeActionHandler, deviceFilter,
                    invokeAction, facade, this.detailClickHandler, firstStackAction, secondStackAction,
                    globalNoise, splitFocused, splitCaptureHandled, splitCloseHandled, deviceAction,
                    cancelLambda, tapAction, saver, composer, 0, changedFlags
            );
        } else {
            // In this branch no holder is read and no remembered slot is touched.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
