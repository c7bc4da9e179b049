/*
 * Builds the screens of a three-step setup flow and the pieces they share. SetupContent lays out a
 * header row, a pages area and a StepIndicator with back and next buttons. Other methods draw the
 * decorative preview scene, hero tile, logo, cards, status rows and animated sections. Each
 * composable method opens a restart group, decides through shouldExecute whether to run its body
 * or skip to the group end, and after closing the group stores a restart block on the returned
 * scope. Page moves go through advanceSetupStep, which reads the shared pager, busy and finished
 * states and either launches a page scroll on a remembered coroutine scope or marks setup finished
 * and calls onFinish. Animation is on only while the animator duration scale read by
 * getAnimatorDurationScale is above zero, and sections that slide in use enterTransition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public abstract class SetupScreenKt {
    /**
     * A device counts as supported only when its package list contains both names in this set.
     * BluetoothPackageSection and DeviceSettingsPanel test this with containsAll, so the order of
     * the entries does not matter, and a list holding just one of the two gives false.
     */
    public static final Set bluetoothPackages = ArrayUtilsKt.setOf(new String[]{"com.android.bluetooth", "com.xiaomi.bluetooth"});

    /**
     * Renders a title bar card followed by a 4-unit spacer and a button, stacked in a full-width
     * column. Support is computed from device and cached in the slot table. The card content
     * receives enabled = (device != null) and active = the cached support result, together with
     * color, accent and compact. The button's action shares the click counter that keys that
     * cache.
     */
    public static final void BluetoothPackageSection(PrefsSupplier device, long color, long accent, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(-343697344);
        // Each parameter owns a 3-bit slot starting at bit 1, written as 4 when the composer
        // reports a change and 2 when it does not. Here device uses bits 1-3, color bits 4-6,
        // accent bits 7-9 and compact bits 10-12. Bits the caller passed in changed are ORed in
        // first.
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | (composer.changedLong(accent) ? 256 : 128) | (composer.changedBoolean(compact) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low "unchanged" bit of each of the four slots. 1170 is 2 + 16
        // + 128 + 1024, the pattern where every slot reads unchanged and bit 0 is clear. The
        // second argument is therefore false only when nothing changed. Otherwise the body runs;
        // when it does not, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // rememberedValue hands back the object stored in the next slot, or the Defaults.pool
            // marker when nothing is stored yet. Comparing by identity with that marker is how
            // each remember block in this file decides to create and store a fresh value. These
            // reads must happen in the same order on every composition, because slots are matched
            // by position.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            if (remembered == empty) {
                // The counter starts at 0 and is created only on the first composition of this
                // group.
                remembered = new IntState(0);
                composer.updateRememberedValue(remembered);
            }
            // The same IntState instance is read for the cache key below and captured by the
            // remembered button action, so a write through the action is seen here on the next
            // composition.
            IntState clickState = (IntState) remembered;
            boolean hasDevice = device != null;
            int clicks = clickState.getIntValue();
            boolean deviceChanged = composer.changed(device);
            // The cache is invalid when the click count or the device changed. Bitwise | is used
            // instead of ||, so changedInt runs even when deviceChanged is already true, and the
            // composer slot order stays the same on every pass.
            boolean invalid = composer.changedInt(clicks) | deviceChanged;
            Object cachedSupport = composer.rememberedValue();
            // Recomputes on the first composition and whenever one of the keys changed; otherwise
            // the stored Boolean is reused without touching the device.
            if (invalid || cachedSupport == empty) {
                Object result;
                try {
                    List packages;
                    boolean matches;
                    // The device is supported only when it exposes every known Bluetooth package
                    if (device != null && (packages = device.getPackageNames()) != null && packages.containsAll((Collection) SetupScreenKt.bluetoothPackages)) {
                        // Reached only when device and its package list are both non-null and the
                        // list holds every entry of bluetoothPackages.
                        matches = true;
                    } else {
                        matches = false;
                    }
                    result = matches;
                } catch (Throwable e) {
                    // Any exception thrown while reading the package list becomes a
                    // Result.Failure, which the next step maps to false. A throwing device
                    // therefore reads as unsupported instead of aborting composition.
                    result = ResultKt.createFailure(e);
                }
                Boolean fallback = Boolean.FALSE;
                // Worked cases: a device listing both packages gives true. A null device, a null
                // list, a list with only one package, or a thrown exception each give false. The
                // value is then stored so later compositions with the same keys skip the check.
                cachedSupport = (Boolean) (result instanceof Result.Failure ? fallback : result);
                composer.updateRememberedValue(cachedSupport);
            }
            boolean supported = (Boolean) cachedSupport;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = WeightModifiers.fillMaxWidth(base, 1.0F);
            // Top arrangement with start alignment gives the column's measure policy; flag 0 tells
            // rememberModifier that neither argument is known to be stable.
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0);
            // The compound key hash identifies this position in the composition. It is stored on
            // the node together with the locals and the materialized modifier.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            // The modifier is materialized against the composer before the node exists, so the
            // node receives a ready chain.
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            // A new node is created only while the composer is inserting new content; on
            // recomposition the existing node is reused with useNode. The setters that follow
            // write the measure policy, composition locals, key hash and modifier onto that node,
            // and the matching composer.end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, columnPolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, keyHashBoxed);
            ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, materialized);
            // The card content captures the flags and colors through plain field writes. The
            // store-store fence orders those writes before the object is handed to
            // rememberComposableLambda, so no reader can see the object with fields still unset.
            DeviceCardContent content = new DeviceCardContent(1);
            content.enabled = hasDevice;
            content.color = color;
            content.accent = accent;
            content.compact = compact;
            // active carries the cached support result, while enabled above only says that a
            // device object exists.
            content.active = supported;
            content.device = device;
            VarHandle.storeStoreFence();
            // TitleBar gets a null modifier and flag 48; it ORs 6 into the flags itself and
            // applies its own modifier chain, so the null is never used for layout.
            TitleBar(null, ComposableLambdaKt.rememberComposableLambda(34095963, content, composer), composer, 48);
            // Fixed 4-unit gap between the card and the button.
            SpacerKt.spacer(composer, WeightModifiers.height(base, 4.0F));
            String title = ComposerUpdaters.stringResource(2131362137, composer);
            // The button action is remembered with no key, so one MultiTask instance wrapping
            // clickState lives as long as this group. Because it holds the same IntState read
            // above, anything it writes there re-keys the support cache on the next composition.
            Object rememberedAction = composer.rememberedValue();
            if (rememberedAction == empty) {
                MultiTask action = new MultiTask(18);
                rememberedAction = action;
                action.payload = clickState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onClick = (Function0) rememberedAction;
            HorizontalAlignment end = MutationPolicy.End;
            // End alignment is carried through PathBounds into heightIn with 48, so the button
            // sits at the end of the column with a height bound of 48 while its label and action
            // come from above.
            PathBounds bounds = new PathBounds();
            bounds.alignment = end;
            VarHandle.storeStoreFence();
            Widgets.button(title, onClick, WeightModifiers.heightIn(bounds, 48.0F, 0.0F, 2), false, 0.0F, 0.0F, 0.0F, null, null, null, composer, 48, 2040);
            // Closes the column node opened before the title bar.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // restart block stores the four arguments so the composer can invoke this method again
        // with them; changed is not among the stored fields.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            BluetoothSectionRestart restart = new BluetoothSectionRestart();
            restart.device = device;
            restart.color = color;
            restart.accent = accent;
            restart.compact = compact;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Builds the device settings screen: an outer centered column that fills the safe drawing area
     * with a minimum height, and an inner top-aligned column of bounded width. The inner column
     * shows a device card row and then a features row, each passed to secondaryRow with the shared
     * entered flag and its own enter transition. Support is derived from the device's package list
     * and cached until the device reference changes.
     */
    public static final void DeviceSettingsPanel(PrefsSupplier device, long color, long accent, boolean animate, boolean wide, boolean compact, float minHeight, Composer composer, int changed) {
        composer.startRestartGroup(-1490600356);
        // Seven slots: device bits 1-3, color 4-6, accent 7-9, animate 10-12, wide 13-15, compact
        // 16-18 and minHeight 19-21. The values 4, 32, 256, 2048, 16384, 131072 and 1048576 are
        // the "changed" bit of each slot.
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | (composer.changedLong(accent) ? 256 : 128) | (composer.changedBoolean(animate) ? 2048 : 1024)
                | (composer.changedBoolean(wide) ? 16384 : 8192) | (composer.changedBoolean(compact) ? 131072 : 65536) | (composer.changedFloat(minHeight) ? 1048576 : 524288);
        // 599186 is 0x92492, the all-unchanged pattern under mask 0x92493, so the body is skipped
        // only when none of the seven arguments changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The animate slot is 0x1c00; the value 2048 means the composer saw animate change.
            // That forces the entered state below to be recreated instead of reused.
            int animateChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            if (animateChanged != 0 || remembered == empty) {
                // entered starts as !animate. With animation on it begins false, so both rows
                // first get false as their visibility argument. With animation off it begins true,
                // so both rows are visible from the first composition.
                remembered = StateFactory.mutableStateOf(!animate);
                composer.updateRememberedValue(remembered);
            }
            MutableState entered = (MutableState) remembered;
            Boolean animateKey = animate;
            boolean enteredChanged = composer.changed(entered);
            Object trigger = composer.rememberedValue();
            if (enteredChanged || trigger == empty) {
                // The trigger is rebuilt whenever the entered state object changes, so it always
                // works on the current state. It is then launched with animate as its effect key.
                trigger = new EntryTrigger(entered, null, 0);
                composer.updateRememberedValue(trigger);
            }
            Effects.launchedEffect((Function2) trigger, composer, animateKey);
            boolean deviceChanged = composer.changed(device);
            Object cachedSupport = composer.rememberedValue();
            // Recomputed only when the device reference changes. Unlike BluetoothPackageSection
            // there is no click counter in the key, so a device whose package list changes in
            // place keeps its old result.
            if (deviceChanged || cachedSupport == empty) {
                boolean supported;
                if (device != null) {
                    Object result;
                    try {
                        // A null package list makes containsAll throw a NullPointerException
                        // inside the try, so it lands in the failure branch and becomes false.
                        // This matches the explicit null check in BluetoothPackageSection.
                        result = device.getPackageNames().containsAll((Collection) SetupScreenKt.bluetoothPackages);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    if ((Boolean) (result instanceof Result.Failure ? fallback : result)) {
                        supported = true;
                    } else {
                        supported = false;
                    }
                } else {
                    // A null device is unsupported without calling into it.
                    supported = false;
                }
                cachedSupport = supported;
                composer.updateRememberedValue(cachedSupport);
            }
            boolean supportedValue = (Boolean) cachedSupport;
            // The outer column fills the size, applies the safe drawing window insets and passes
            // minHeight to heightIn, so the screen never measures shorter than that value.
            Modifier heightModifier = WeightModifiers.heightIn(PaddingModifiers.windowInsets(WeightModifiers.fillMaxSize, PaddingModifiers.safeDrawing(composer)), minHeight, 0.0F, 2);
            float defaultGap = 24.0F;
            // The first padding value is 24 when compact and 36 otherwise. The second is 22 only
            // when neither wide nor compact, and 10 in every other case. Example: wide=true and
            // compact=false gives 36 and 10.
            Modifier paddedModifier = ModifierPaddingKt.padding(heightModifier, compact ? 24.0F : 36.0F, !wide && !compact ? 22.0F : 10.0F);
            HorizontalAlignment centerHorizontally = MutationPolicy.CenterHorizontally;
            // Center arrangement with center horizontal alignment keeps the inner column centered
            // in the available height and width.
            Alignment2 outerPolicy = ModifierCache.rememberModifier(Arrangement.Center, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
            EasingCurve.companion.getClass();
            // Kept under a State-typed name so both rows below read the same entered flag.
            State enteredState = entered;
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, outerMaterialized);
            // The inner column fills the width but stops at 680 when wide and at 620 otherwise.
            // Example: on a wide layout the column stops growing once it reaches 680.
            float maxWidth = wide ? 680.0F : 620.0F;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier innerModifier = WeightModifiers.fillMaxWidth(WeightModifiers.widthIn(base, 0.0F, maxWidth, 1), 1.0F);
            Alignment2 innerPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            // Second node nested inside the outer one. It reuses the factory and the setter
            // functions captured above, and it is closed by the first of the two end(true) calls
            // at the end of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, innerPolicy);
            ComposerUpdaters.set(setLocals, composer, innerLocals);
            Prefs.setKeyHash(innerKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, innerMaterialized);
            // The first row's visibility comes from entered, not from animate directly, so it
            // follows whatever the trigger effect does to that state.
            boolean firstVisible = (Boolean) enteredState.getValue();
            // Mask 2 gives the first row no delay plus the extra scale-in. Mask 4 below gives the
            // second row the 60 ms delay and no scale, so with animation on the rows enter one
            // after the other.
            EnterAnimation firstEnter = enterTransition(2, animate);
            // In this panel the card content gets enabled = the support result and active = wide.
            // BluetoothPackageSection fills the same fields with "device present" and "supported",
            // so the card reads these fields differently depending on its caller.
            DeviceCardContent content = new DeviceCardContent(0);
            content.color = color;
            content.enabled = supportedValue;
            content.accent = accent;
            content.compact = compact;
            content.active = wide;
            content.device = device;
            VarHandle.storeStoreFence();
            // Flag 1572870 is passed unchanged to secondaryRow together with the card lambda.
            ContentLayout.secondaryRow(firstVisible, null, firstEnter, null, null, ComposableLambdaKt.rememberComposableLambda(692561688, content, composer), composer, 1572870);
            // The gap between the rows is 16 when compact or wide and 24 otherwise.
            SpacerKt.spacer(composer, WeightModifiers.height(base, compact || wide ? 16.0F : defaultGap));
            boolean secondVisible = (Boolean) enteredState.getValue();
            EnterAnimation secondEnter = enterTransition(4, animate);
            // The features row receives the device, both colors and animate. Unlike the card row,
            // it does not get the support result.
            DeviceFeaturesContent features = new DeviceFeaturesContent();
            features.device = device;
            features.color = color;
            features.accent = accent;
            features.animate = animate;
            VarHandle.storeStoreFence();
            ContentLayout.secondaryRow(secondVisible, null, secondEnter, null, null, ComposableLambdaKt.rememberComposableLambda(-336109055, features, composer), composer, 1572870);
            // Two end(true) calls close the inner column and then the outer one, in reverse of
            // their start order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores all seven arguments so the panel can be re-invoked on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            DeviceSettingsPanelRestart restart = new DeviceSettingsPanelRestart();
            restart.device = device;
            restart.color = color;
            restart.accent = accent;
            restart.animate = animate;
            restart.wide = wide;
            restart.compact = compact;
            restart.minHeight = minHeight;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a square rounded logo tile of the given size. The tile has a remembered three-stop
     * gradient background, a thin translucent white border, and a vector icon tinted with the
     * platform accent color resource. The modifier argument is not applied when the body runs.
     */
    public static final void SetupLogo(float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1911597683);
        // 0x30 is ORed into the modifier slot, and the size slot is never compared here, so the
        // skip test below depends only on bits 0 and 1 of changed. Callers in this file pass 6:
        // dirty & 0x13 is then 18, and the second argument to shouldExecute is false.
        int dirty = changed | 0x30;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Resources resources = (Resources) composer.consume(AndroidLocals.resources);
            Resources.Theme theme = context.getTheme();
            int sdkMarker = ResourceCompat.marker;
            // The platform accent color resource is resolved against the current context theme and
            // packed into a color for the icon tint. It is looked up again on every run of the
            // body.
            long tint = ColorKt.Color(resources.getColor(android.R.color.system_accent1_10, theme));
            // The gradient is remembered without keys, so the same brush is reused for every later
            // composition of this group. Its stop colors are fixed and do not follow the theme.
            Object remembered = composer.rememberedValue();
            if (remembered == Defaults.pool) {
                List stops = CollectionsKt.listOf(new Color3[]{Color3.box(ColorKt.Color(4288177602L)), Color3.box(ColorKt.Color(4286019028L)), Color3.box(ColorKt.Color(4284125654L))});
                ListGradient gradient = new ListGradient();
                gradient.colors = stops;
                gradient.start = 0L;
                gradient.end = 9187343241974906880L;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(gradient);
                remembered = gradient;
            }
            GradientBrush brush = (GradientBrush) remembered;
            // Corner radius grows with the logo size
            float cornerRadius;
            // Thresholds: size 120 and above gives 32, 80 up to below 120 gives 24, and below 80
            // gives 14. Float.compare orders NaN above every number, so a NaN size takes the 32
            // branch. Example: IconLabel's 62 and StepIndicatorHelper's 30 both get 14.
            if (Float.compare(size, 120.0F) >= 0) {
                cornerRadius = 32.0F;
            } else if (Float.compare(size, 80.0F) >= 0) {
                cornerRadius = 24.0F;
            } else {
                cornerRadius = 14.0F;
            }
            resolvedModifier = ModifierCompanion.INSTANCE;
            // The chain is built in this order: a square of the given size, a clip to the rounded
            // shape, the gradient painted through that clip, and a 1-unit border in white at 22%
            // alpha that reuses the same rounded shape.
            Modifier logoModifier = Widgets.border(BatteryPanel.gradientBackground(LayerModifiers.clip(WeightModifiers.squareSize(resolvedModifier, size), WeightModifiers2.rounded(cornerRadius)), brush, null, 6), 1.0F, Color3.withAlpha(Color3.white, 0.22F), WeightModifiers2.rounded(cornerRadius));
            // A box with center alignment places the icon in the middle of the tile.
            IntrinsicMeasurePolicy boxPolicy = BoxMeasurePolicies.create(MutationPolicy.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, logoModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, boxPolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, keyHashBoxed);
            ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, materialized);
            ImageVectorRef image = VectorResources.painter(2130968605, composer, 0);
            VectorTint iconTint = new VectorTint(5, tint);
            // The icon fills the whole tile and takes the accent tint through VectorTint; flag 440
            // and 56 are passed as given.
            IconImages.icon(image, null, WeightModifiers.fillMaxSize, null, null, 0.0F, iconTint, composer, 440, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier goes into the restart block. When it
            // ran, the restart block receives the empty ModifierCompanion instead.
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            LogoRestart restart = new LogoRestart(1);
            restart.size = size;
            restart.modifier = resolvedModifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a decorative preview card. It has a gradient background and two glow squares behind a
     * hero tile, a header row with the app name and a chip, and a bottom rail with three metrics.
     * The card fades through sceneProgress and the rail through railProgress, both driven by an
     * entered flag tied to visible. The card's semantics are replaced by one description string.
     */
    public static final void SetupPreviewScene(boolean visible, boolean compact, boolean small, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1465304681);
        // visible is always compared. compact is compared only when the caller left its slot bits
        // 0x30 clear.
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        // Bit 4 of defaults marks small as omitted. Its slot is then set to 0x180 so it never
        // counts as changed.
        int smallDefault = defaults & 4;
        if (smallDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(small) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // An omitted small defaults to false inside the body. The restart block still stores
            // the original value and the defaults mask, so a restart applies the same default
            // again.
            if (smallDefault != 0) {
                small = false;
            }
            // (dirty & 0xe) == 4 means visible changed. entered is then recreated as !visible, so
            // switching visible on yields a fresh entered state that starts false.
            int visibleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            if (visibleChanged != 0 || remembered == empty) {
                remembered = StateFactory.mutableStateOf(!visible);
                composer.updateRememberedValue(remembered);
            }
            MutableState entered = (MutableState) remembered;
            Boolean visibleKey = visible;
            boolean enteredChanged = composer.changed(entered);
            Object trigger = composer.rememberedValue();
            if (enteredChanged || trigger == empty) {
                // The trigger is rebuilt when the entered state object changes and is launched
                // with visible as its effect key.
                trigger = new EntryTrigger(entered, null, 1);
                composer.updateRememberedValue(trigger);
            }
            Effects.launchedEffect((Function2) trigger, composer, visibleKey);
            State enteredState;
            float sceneTarget;
            if ((Boolean) entered.getValue()) {
                enteredState = entered;
                sceneTarget = 1.0F;
            } else {
                enteredState = entered;
                sceneTarget = 0.0F;
            }
            // sceneProgress targets 1 while entered is true and 0 otherwise. A 420 ms
            // standard-eased tween is used only while visible is true; otherwise the value snaps.
            // This means a hidden scene jumps straight to its target.
            State sceneProgress = TransitionHelper.animateFloat(sceneTarget, visible ? LayoutKit.tween(420, 0, AnimationSpecs.standard, 2) : LayoutKit.snap(), "setup_preview_scene", composer, 3072, 20);
            // The rail follows the same entered target but uses a 360 ms tween with 90 as its
            // second argument, so it trails the card.
            State railProgress = TransitionHelper.animateFloat(((Boolean) enteredState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    visible ? LayoutKit.tweenEased(360, 90, AnimationSpecs.standard) : LayoutKit.snap(), "setup_preview_rail", composer, 3072, 20);
            CompositionLocal colorsKey = ColorLocals.colors;
            // The three theme colors are read from the colors local on each run, so a theme change
            // recolors the card on the next composition.
            long primary = ((ColorTokens) composer.consume(colorsKey)).primary();
            long background = ((ColorTokens) composer.consume(colorsKey)).background();
            long onBackground = ((ColorTokens) composer.consume(colorsKey)).onBackground();
            // The corner radius is 30 when compact and 36 otherwise. The same shape clips the card
            // and draws its border.
            DpUnit cardShape = WeightModifiers2.rounded(compact ? 30.0F : 36.0F);
            // The card gradient depends only on background and primary, so it is rebuilt when
            // either theme color changes. Each stop is a tint composited over the background, at
            // 16%, 11% and 15% alpha respectively.
            boolean colorsChanged = composer.changedLong(background) | composer.changedLong(primary);
            Object rememberedBrush = composer.rememberedValue();
            if (colorsChanged || rememberedBrush == empty) {
                Color3[] stops = new Color3[3];
                stops[0] = Color3.box(ColorKt.compositeOver(Color3.withAlpha(primary, 0.16F), background));
                stops[1] = Color3.box(ColorKt.compositeOver(Color3.withAlpha(ColorKt.Color(4286739665L), 0.11F), background));
                stops[2] = Color3.box(ColorKt.compositeOver(Color3.withAlpha(ColorKt.Color(4284259290L), 0.15F), background));
                List stopList = CollectionsKt.listOf(stops);
                ListGradient gradient = new ListGradient();
                rememberedBrush = gradient;
                gradient.colors = stopList;
                // The start and end offsets are fixed for the brush; the end value is passed as
                // given.
                gradient.start = 0L;
                gradient.end = 9187343241974906880L;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedBrush);
            }
            GradientBrush cardBrush = (GradientBrush) rememberedBrush;
            String description = ComposerUpdaters.stringResource(2131362128, composer);
            // Size ladder where small takes priority over compact. small gives height 184 and hero
            // 88, compact gives 216 and 102, and otherwise the values are 244 and 116. Example:
            // small=true and compact=true still gives 184 and 88.
            float cardHeight = small ? 184.0F : compact ? 216.0F : 244.0F;
            float heroSize;
            if (small) {
                heroSize = 88.0F;
            } else if (compact) {
                heroSize = 102.0F;
            } else {
                heroSize = 116.0F;
            }
            Modifier sized = WeightModifiers.height(modifier, cardHeight);
            boolean sceneChanged = composer.changed(sceneProgress);
            Object rememberedLayer = composer.rememberedValue();
            // The layer block holds the sceneProgress State object and is rebuilt only when that
            // object changes, not when its value changes.
            if (sceneChanged || rememberedLayer == empty) {
                AlphaLayer layer = new AlphaLayer(3);
                rememberedLayer = layer;
                layer.progress = sceneProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedLayer);
            }
            // The card chain runs in this order: fixed height, graphics layer driven by scene
            // progress, clip to the card shape, gradient background. The border is added next.
            Modifier backgroundModifier = BatteryPanel.gradientBackground(LayerModifiers.clip(LayerModifiers.graphicsLayer(sized, (Function1) rememberedLayer), cardShape), cardBrush, null, 6);
            long white = Color3.white;
            // The border is white at 34% alpha, 1 unit wide, on the card shape.
            Modifier borderModifier = Widgets.border(backgroundModifier, 1.0F, Color3.withAlpha(white, 0.34F), cardShape);
            boolean descriptionChanged = composer.changed(description);
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics block is rebuilt when the description string changes. clearAndSet puts
            // this block on the card in place of the semantics of the content inside it.
            if (descriptionChanged || rememberedSemantics == empty) {
                DescriptionSemantics semantics = new DescriptionSemantics(6);
                rememberedSemantics = semantics;
                semantics.text = description;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier cardModifier = SemanticsModifiers.clearAndSet(borderModifier, (Function1) rememberedSemantics);
            BiasAlignment topStart = MutationPolicy.TopStart;
            IntrinsicMeasurePolicy cardPolicy = BoxMeasurePolicies.create(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, cardPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, cardMaterialized);
            BiasAlignment center = MutationPolicy.Center;
            BoxArea boxArea = BoxArea.instance;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Two glow squares sit centered behind the hero, sized 1.18 and 1.08 times heroSize,
            // with a corner radius of 0.3 times heroSize. Example: heroSize 116 gives 136.88 and
            // 125.28 with radius 34.8.
            Modifier outerGlow = WeightModifiers.squareSize(boxArea.align(base, center), heroSize * 1.18F);
            // The layer captures heroSize as well as the progress state, so both are part of its
            // key. A size switch from compact to regular rebuilds it.
            boolean outerGlowChanged = composer.changedFloat(heroSize) | composer.changed(sceneProgress);
            Object rememberedOuterLayer = composer.rememberedValue();
            if (outerGlowChanged || rememberedOuterLayer == empty) {
                SizedLayer layer = new SizedLayer(2);
                rememberedOuterLayer = layer;
                layer.size = heroSize;
                layer.progress = sceneProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedOuterLayer);
            }
            Modifier outerGlowLayer = LayerModifiers.graphicsLayer(outerGlow, (Function1) rememberedOuterLayer);
            long outerGlowColor = Color3.withAlpha(primary, 0.12F);
            float glowRadius = heroSize * 0.3F;
            // The outer glow is primary at 12% alpha; the inner glow below uses a fixed color at
            // the same alpha.
            Layouts.box(BatteryPanel.background(outerGlowLayer, outerGlowColor, WeightModifiers2.rounded(glowRadius)), composer, 0);
            Modifier innerGlow = WeightModifiers.squareSize(boxArea.align(base, center), 1.08F * heroSize);
            boolean innerGlowChanged = composer.changedFloat(heroSize) | composer.changed(sceneProgress);
            Object rememberedInnerLayer = composer.rememberedValue();
            if (innerGlowChanged || rememberedInnerLayer == empty) {
                SizedLayer layer = new SizedLayer(3);
                rememberedInnerLayer = layer;
                layer.size = heroSize;
                layer.progress = sceneProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedInnerLayer);
            }
            Layouts.box(BatteryPanel.background(LayerModifiers.graphicsLayer(innerGlow, (Function1) rememberedInnerLayer), Color3.withAlpha(ColorKt.Color(4284259290L), 0.12F), WeightModifiers2.rounded(glowRadius)), composer, 0);
            // The header row fills the width with 18 and 15 padding and centers its children
            // vertically.
            Modifier headerModifier = ModifierPaddingKt.padding(WeightModifiers.fillMaxWidth(base, 1.0F), 18.0F, 15.0F);
            VerticalBias centerVertically = MutationPolicy.CenterVertically;
            Alignment2 headerPolicy = Alignment2.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdaters.set(setLocals, composer, headerLocals);
            Prefs.setKeyHash(headerKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, headerMaterialized);
            // The app name resource is shown with the title style in semibold, colored
            // onBackground.
            String headerText = ComposerUpdaters.stringResource(2131361817, composer);
            ColorSet titleStyle = ((ContentColorProvider) composer.consume(TypeLocals.typography)).titleStyle();
            FontWeights semiBold = FontWeights.semiBold;
            TextView2.text(headerText, null, onBackground, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            RowArea rowArea = RowArea.instance;
            // A spacer with weight 1 and fill takes all free width, pushing the chip to the end of
            // the header row.
            SpacerKt.spacer(composer, rowArea.weight(base, 1.0F, true));
            DpUnit circle = WeightModifiers2.circle;
            Modifier chipClip = LayerModifiers.clip(base, circle);
            long chipBackground = Color3.withAlpha(background, 0.64F);
            Shape rectangle = BatteryPanel.rectangle;
            // The chip is clipped to a circle, filled with the background at 64% alpha, and
            // bordered in white at 30% alpha.
            Modifier chipModifier = Widgets.border(BatteryPanel.background(chipClip, chipBackground, rectangle), 1.0F, Color3.withAlpha(white, 0.3F), circle);
            IntrinsicMeasurePolicy chipPolicy = BoxMeasurePolicies.create(topStart, false);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap chipLocals = composer.currentCompositionLocalMap();
            Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, chipPolicy);
            ComposerUpdaters.set(setLocals, composer, chipLocals);
            Prefs.setKeyHash(chipKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, chipMaterialized);
            // The chip text is 11 sp on a 13 sp line, colored primary, with 10 and 5 padding.
            TextView2.text(ComposerUpdaters.stringResource(2131362125, composer), ModifierPaddingKt.padding(base, 10.0F, 5.0F), primary, TextUnits.sp(11), semiBold, 0L, null, TextUnits.sp(13), 0, false, 0, 0,
                    null, composer, 1597488, 48, 260008);
            // Closes the chip box and then the header row, in that order.
            composer.end(true);
            composer.end(true);
            Modifier heroAlign = boxArea.align(base, center);
            // The hero's layer block has no key, so it is created once and kept.
            Object rememberedHeroLayer = composer.rememberedValue();
            if (rememberedHeroLayer == empty) {
                rememberedHeroLayer = new StaticBlocks(15);
                composer.updateRememberedValue(rememberedHeroLayer);
            }
            // dirty << 3 & 0x70 moves the visible slot (bits 1-3 here) into SetupHeroEntry's
            // second slot (bits 4-6). Example: 4 << 3 = 32, which SetupHeroEntry reads as changed.
            // Its other slots are left at zero, so it compares size and modifier itself.
            SetupHeroEntry(heroSize, visible, LayerModifiers.graphicsLayer(heroAlign, (Function1) rememberedHeroLayer), composer, dirty << 3 & 0x70);
            Modifier railBase = ModifierPaddingKt.padding(WeightModifiers.fillMaxWidth(boxArea.align(base, MutationPolicy.BottomCenter), 1.0F), 13.0F, 0.0F, 13.0F, 13.0F, 2);
            boolean railChanged = composer.changed(railProgress);
            Object rememberedRailLayer = composer.rememberedValue();
            // The rail's layer is keyed on the railProgress State object, matching the card's
            // layer above.
            if (railChanged || rememberedRailLayer == empty) {
                AlphaLayer layer = new AlphaLayer(4);
                rememberedRailLayer = layer;
                layer.progress = railProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedRailLayer);
            }
            // The rail is clipped to a 20-unit rounded shape, filled with the background at 82%
            // alpha, bordered with onBackground at 5%, and padded 8 and 9 inside.
            Modifier railModifier = ModifierPaddingKt.padding(Widgets.border(BatteryPanel.background(LayerModifiers.clip(LayerModifiers.graphicsLayer(railBase, (Function1) rememberedRailLayer), WeightModifiers2.rounded(20.0F)), Color3.withAlpha(background, 0.82F), rectangle), 1.0F,
                    Color3.withAlpha(onBackground, 0.05F), WeightModifiers2.rounded(20.0F)), 8.0F, 9.0F);
            // The row spaces its items 4 apart with top alignment. It holds three metrics, each
            // weighted 1 with fill, so they share the width equally.
            Alignment2 railPolicy = Alignment2.rowPolicy(Arrangement.spacedBy(4.0F), MutationPolicy.Top, composer, 6);
            int railKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap railLocals = composer.currentCompositionLocalMap();
            Modifier railMaterialized = ModifierMaterializer.materialize(composer, railModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, railPolicy);
            ComposerUpdaters.set(setLocals, composer, railLocals);
            Prefs.setKeyHash(railKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, railMaterialized);
            // 390 is 6 + 0x180: it marks the first slot and the color slot as static, so MetricRow
            // compares neither the literal value nor a fixed color. The ANC row below passes only
            // 6, so MetricRow still compares the theme primary it receives.
            MetricRow("100%", ComposerUpdaters.stringResource(2131362126, composer), ColorKt.Color(4282099826L), rowArea.weight(base, 1.0F, true), composer, 390);
            MetricRow("ANC", ComposerUpdaters.stringResource(2131362129, composer), primary, rowArea.weight(base, 1.0F, true), composer, 6);
            MetricRow("OS", ComposerUpdaters.stringResource(2131362127, composer), ColorKt.Color(4283142102L), rowArea.weight(base, 1.0F, true), composer, 390);
            // Closes the rail row and then the card box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Besides the four arguments, this restart block keeps changed and defaults, so a
            // restart can rebuild the same slot flags and apply the default for small again.
            SetupPreviewSceneRestart restart = new SetupPreviewSceneRestart();
            restart.visible = visible;
            restart.compact = compact;
            restart.small = small;
            restart.modifier = modifier;
            restart.changedFlags = changed;
            restart.defaultFlags = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws the animated hero tile. It has a faded glow square behind a rounded gradient tile, two
     * translucent dots at opposite corners, a ring, and a white icon. All parts scale with size.
     * Every animated piece reads one entryProgress state driven by an entered flag tied to
     * visible.
     */
    public static final void SetupHeroEntry(float size, boolean visible, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(35634229);
        int dirtyBase;
        // Each slot is compared only when the caller left it clear. SetupPreviewScene fills in
        // just the visible slot, so size and modifier are compared here.
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changedFloat(size) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedBoolean(visible) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirtyBase | (composer.changed(modifier) ? 256 : 128) : dirtyBase;
        // 0x93 covers bit 0 and the low bit of three slots; 146 (2 + 16 + 128) is the
        // all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0x70) == 32 means visible changed, which recreates entered as !visible, in
            // the same way SetupPreviewScene does.
            int visibleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            if (visibleChanged != 0 || remembered == empty) {
                remembered = StateFactory.mutableStateOf(!visible);
                composer.updateRememberedValue(remembered);
            }
            MutableState entered = (MutableState) remembered;
            Boolean visibleKey = visible;
            boolean enteredChanged = composer.changed(entered);
            Object trigger = composer.rememberedValue();
            if (enteredChanged || trigger == empty) {
                trigger = new EntryTrigger(entered, null, 2);
                composer.updateRememberedValue(trigger);
            }
            Effects.launchedEffect((Function2) trigger, composer, visibleKey);
            // entryProgress moves to 1 once entered is true. It uses a 420 ms standard-eased tween
            // while visible and snaps otherwise.
            State entryProgress = TransitionHelper.animateFloat(((Boolean) entered.getValue()).booleanValue() ? 1.0F : 0.0F,
                    visible ? LayoutKit.tween(420, 0, AnimationSpecs.standard, 2) : LayoutKit.snap(), "setup_hero_entry", composer, 3072, 20);
            // The corner radius is 27% of size. Example: size 116 gives 31.32 and size 88 gives
            // 23.76.
            DpUnit heroShape = WeightModifiers2.rounded(0.27F * size);
            // Same fixed three-stop gradient as SetupLogo, remembered without keys.
            Object rememberedBrush = composer.rememberedValue();
            if (rememberedBrush == empty) {
                List stops = CollectionsKt.listOf(new Color3[]{Color3.box(ColorKt.Color(4288177602L)), Color3.box(ColorKt.Color(4286019028L)), Color3.box(ColorKt.Color(4284125654L))});
                ListGradient gradient = new ListGradient();
                gradient.colors = stops;
                gradient.start = 0L;
                gradient.end = 9187343241974906880L;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(gradient);
                rememberedBrush = gradient;
            }
            GradientBrush heroBrush = (GradientBrush) rememberedBrush;
            // The glow brush fades a fixed color at 22% alpha to transparent. It is remembered
            // once with a fixed center and an infinite radius.
            Object rememberedGlow = composer.rememberedValue();
            if (rememberedGlow == empty) {
                List stops = CollectionsKt.listOf(new Color3[]{Color3.box(Color3.withAlpha(ColorKt.Color(4286869708L), 0.22F)), Color3.box(Color3.transparent)});
                SweepGradient glow = new SweepGradient();
                glow.colors = stops;
                glow.center = 9205357640488583168L;
                glow.radius = Float.POSITIVE_INFINITY;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(glow);
                rememberedGlow = glow;
            }
            GradientBrush glowBrush = (GradientBrush) rememberedGlow;
            // The outer box is size by size with center alignment, so every layer below is
            // centered unless it is aligned otherwise.
            Modifier sized = WeightModifiers.squareSize(modifier, size);
            BiasAlignment center = MutationPolicy.Center;
            IntrinsicMeasurePolicy outerPolicy = BoxMeasurePolicies.create(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(composer, sized);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, outerMaterialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The glow is 1.12 times size, so it extends past the tile. Example: 116 gives 129.92.
            Modifier glowModifier = WeightModifiers.squareSize(base, 1.12F * size);
            boolean entryChanged = composer.changed(entryProgress);
            Object rememberedGlowLayer = composer.rememberedValue();
            // The glow layer is keyed only on the progress State, since AlphaLayer holds no size.
            if (entryChanged || rememberedGlowLayer == empty) {
                AlphaLayer layer = new AlphaLayer(5);
                rememberedGlowLayer = layer;
                layer.progress = entryProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedGlowLayer);
            }
            Layouts.box(BatteryPanel.gradientBackground(LayerModifiers.graphicsLayer(glowModifier, (Function1) rememberedGlowLayer), glowBrush, heroShape, 4), composer, 0);
            // The tile is size by size, clipped to the rounded shape, painted with the hero
            // gradient, and bordered in white at 24%.
            Modifier heroBackground = BatteryPanel.gradientBackground(LayerModifiers.clip(WeightModifiers.squareSize(base, size), heroShape), heroBrush, null, 6);
            long white = Color3.white;
            Modifier heroModifier = Widgets.border(heroBackground, 1.0F, Color3.withAlpha(white, 0.24F), heroShape);
            IntrinsicMeasurePolicy heroPolicy = BoxMeasurePolicies.create(center, false);
            int heroKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap heroLocals = composer.currentCompositionLocalMap();
            Modifier heroMaterialized = ModifierMaterializer.materialize(composer, heroModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, heroPolicy);
            ComposerUpdaters.set(setLocals, composer, heroLocals);
            Prefs.setKeyHash(heroKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, heroMaterialized);
            BiasAlignment topEnd = MutationPolicy.TopEnd;
            BoxArea boxArea = BoxArea.instance;
            float topEndInset;
            // The top-end dot is aligned TopEnd, inset by 11% of size and sized 25% of size.
            // Example: size 100 gives an inset of 11 and a dot of 25.
            Modifier topEndDot = WeightModifiers.squareSize(ModifierPaddingKt.padding(boxArea.align(base, topEnd), 0.0F, topEndInset = size * 0.11F, topEndInset, 0.0F, 9), 0.25F * size);
            // sizeFlags == 4 means size changed. Together with the progress State it keys the
            // SizedLayer blocks, which capture size. | is used so changed(entryProgress) still
            // runs when size already changed.
            int sizeFlags = dirty & 0xe;
            boolean topEndChanged = sizeFlags == 4 | composer.changed(entryProgress);
            Object rememberedTopEnd = composer.rememberedValue();
            if (topEndChanged || rememberedTopEnd == empty) {
                SizedLayer layer = new SizedLayer(4);
                rememberedTopEnd = layer;
                layer.size = size;
                layer.progress = entryProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedTopEnd);
            }
            Modifier topEndLayer = LayerModifiers.graphicsLayer(topEndDot, (Function1) rememberedTopEnd);
            long topEndColor = Color3.withAlpha(white, 0.1F);
            DpUnit circle = WeightModifiers2.circle;
            Layouts.box(BatteryPanel.background(topEndLayer, topEndColor, circle), composer, 0);
            float bottomStartInset;
            // The bottom-start dot is aligned BottomStart, inset by 13% of size and sized 15% of
            // size. Example: size 100 gives an inset of 13 and a dot of 15.
            Modifier bottomStartDot = WeightModifiers.squareSize(ModifierPaddingKt.padding(boxArea.align(base, MutationPolicy.BottomStart), bottomStartInset = size * 0.13F, 0.0F, 0.0F, bottomStartInset, 6), 0.15F * size);
            boolean bottomStartChanged = sizeFlags == 4 | composer.changed(entryProgress);
            Object rememberedBottomStart = composer.rememberedValue();
            if (bottomStartChanged || rememberedBottomStart == empty) {
                SizedLayer layer = new SizedLayer(0);
                rememberedBottomStart = layer;
                layer.size = size;
                layer.progress = entryProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedBottomStart);
            }
            // This dot is white at 12% alpha; the top-end one is white at 10%.
            Layouts.box(BatteryPanel.background(LayerModifiers.graphicsLayer(bottomStartDot, (Function1) rememberedBottomStart), Color3.withAlpha(white, 0.12F), circle), composer, 0);
            // The ring is 72% of size. Its layer is keyed only on progress because AlphaLayer
            // holds no size.
            Modifier ringModifier = WeightModifiers.squareSize(base, 0.72F * size);
            boolean ringChanged = composer.changed(entryProgress);
            Object rememberedRing = composer.rememberedValue();
            if (ringChanged || rememberedRing == empty) {
                AlphaLayer layer = new AlphaLayer(1);
                rememberedRing = layer;
                layer.progress = entryProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedRing);
            }
            // The ring is drawn as a 1-unit circular border in white at 52% alpha.
            Layouts.box(Widgets.border(LayerModifiers.graphicsLayer(ringModifier, (Function1) rememberedRing), 1.0F, Color3.withAlpha(white, 0.52F), circle), composer, 0);
            ImageVectorRef image = VectorResources.painter(2130968577, composer, 0);
            VectorTint iconTint = new VectorTint(5, white);
            // The icon is 57% of size and tinted white. Example: size 88 gives 50.16.
            Modifier iconModifier = WeightModifiers.squareSize(base, 0.57F * size);
            boolean iconChanged = composer.changed(entryProgress) | sizeFlags == 4;
            Object rememberedIcon = composer.rememberedValue();
            if (iconChanged || rememberedIcon == empty) {
                SizedLayer layer = new SizedLayer(1);
                rememberedIcon = layer;
                layer.size = size;
                layer.progress = entryProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedIcon);
            }
            IconImages.icon(image, null, LayerModifiers.graphicsLayer(iconModifier, (Function1) rememberedIcon), null, null, 0.0F, iconTint, composer, 1572920, 56);
            // Closes the tile box and then the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SetupHeroEntryRestart restart = new SetupHeroEntryRestart();
            restart.size = size;
            restart.visible = visible;
            restart.modifier = modifier;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * The top-level setup screen. It owns the pager and the busy and finished states, a coroutine
     * scope, and the animation scale, which is re-read from settings when the context changes. It
     * lays out a header with a skip action, the pages area, and a StepIndicator whose back and
     * next actions navigate. Back navigation is also wired to the system back handler while there
     * is somewhere to go back to. Button colors are derived from the theme primary so that white
     * text keeps its contrast.
     */
    public static final void SetupContent(PrefsSupplier device, boolean reconfigure, Function0 onFinish, Function0 onSkip, Composer composer, int changed) {
        composer.startRestartGroup(-600733541);
        // Four slots: device, reconfigure, onFinish and onSkip. The function arguments are
        // compared by instance.
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changedBoolean(reconfigure) ? 32 : 16) | (composer.changedInstance(onFinish) ? 256 : 128) | (composer.changedInstance(onSkip) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The defaults block is empty. When the call carries bit 0 and the defaults are still
            // valid, the composer skips to its end.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            if (remembered == empty) {
                remembered = new StateFactories(10);
                composer.updateRememberedValue(remembered);
            }
            // The pager is remembered with a start of 0 and a remembered factory. Its scroll and
            // position objects feed both the back-enable test and the navigation guards.
            SetupPager pager = PagerStates.rememberPager(0, (Function0) remembered, composer, 384, 3);
            ScrollInfo scroll = pager.scroll;
            PagePosition position = pager.position;
            Object rememberedScope = composer.rememberedValue();
            // Created once per group and shared by all three navigation actions, so their scroll
            // jobs run in this composition's scope.
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope taskScope = (CoroutineScope) rememberedScope;
            Object rememberedBusy = composer.rememberedValue();
            // busy starts false and is set by advanceSetupStep before it launches a scroll.
            if (rememberedBusy == empty) {
                rememberedBusy = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busy = (MutableState) rememberedBusy;
            Object[] saveKeys = new Object[0];
            Object rememberedFinishedFactory = composer.rememberedValue();
            if (rememberedFinishedFactory == empty) {
                rememberedFinishedFactory = new StateFactories(11);
                composer.updateRememberedValue(rememberedFinishedFactory);
            }
            // finished is restored through rememberSaved with no keys, so it is kept as long as
            // that saved state is. Once true it disables skip, navigation and the back handler.
            MutableState finished = (MutableState) ArrayUtilsKt2.rememberSaved(saveKeys, (Function0) rememberedFinishedFactory, composer);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.localConfiguration);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The owner is used only when the local value is a LifecycleOwner; otherwise null is
            // passed on to the observer and the effect keys.
            Object ownerValue = composer.consume(LocalOwner.owner);
            LifecycleOwner owner;
            if (ownerValue instanceof LifecycleOwner) {
                owner = (LifecycleOwner) ownerValue;
            } else {
                owner = null;
            }
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            // landscape means width strictly greater than height. compact means width below 360 or
            // height below 620. Example: 411x891 is neither, 320x640 is compact, and 891x411 is
            // landscape and compact.
            boolean landscape = screenWidthDp > screenHeightDp;
            boolean compactScreen = screenWidthDp < 360 || screenHeightDp < 620;
            ScreenLayout layout = new ScreenLayout();
            layout.landscape = landscape;
            layout.compact = compactScreen;
            VarHandle.storeStoreFence();
            boolean contextChanged = composer.changed(context);
            Object rememberedScale = composer.rememberedValue();
            // The scale is read once on first composition and again whenever the context changes.
            // Between those points it lives in a FloatState.
            if (contextChanged || rememberedScale == empty) {
                float scale = getAnimatorDurationScale(context);
                rememberedScale = new FloatState(scale);
                composer.updateRememberedValue(rememberedScale);
            }
            FloatState animationScale = (FloatState) rememberedScale;
            // The observer receives the owner, the context and the scale state, and is rebuilt
            // when any of them changes. It runs as a disposable effect keyed on owner and context.
            boolean observerInvalid = composer.changed(animationScale) | composer.changedInstance(context) | composer.changedInstance(owner);
            Object rememberedObserver = composer.rememberedValue();
            if (observerInvalid || rememberedObserver == empty) {
                OwnerObserver observer = new OwnerObserver(21);
                rememberedObserver = observer;
                observer.owner = owner;
                observer.context = context;
                observer.scale = animationScale;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedObserver);
            }
            Effects.disposableEffect(owner, context, (Function1) rememberedObserver, composer);
            boolean animate;
            // Any scale above zero animates, and 0 turns animation off. A failed read yields 1
            // from getAnimatorDurationScale, so animation stays on.
            if (animationScale.getFloatValue() > 0.0F) {
                animate = true;
            } else {
                animate = false;
            }
            CompositionLocal colorsKey = ColorLocals.colors;
            long background = ((ColorTokens) composer.consume(colorsKey)).background();
            long primary = ((ColorTokens) composer.consume(colorsKey)).primary();
            boolean primaryChanged = composer.changedLong(primary);
            Object rememberedContrast = composer.rememberedValue();
            if (primaryChanged || rememberedContrast == empty) {
                // The loop tests primary itself before any darkening. Each pass raises darkness by
                // 0.08, then composites black at that alpha over the original primary, not over
                // the previous result. It stops once the ratio reaches 4.5, which needs a
                // luminance of about 0.183 or less, or once darkness is no longer below 0.64.
                // Example: luminance 0.15 gives 5.25 and stays unchanged; luminance 0.4 gives 2.33
                // and is darkened.
                long buttonColor = primary;
                // Darken the primary color until white text on it reaches a 4.5:1 contrast ratio
                for (float darkness = 0.0F; 1.05F / (ColorKt.luminance(buttonColor) + 0.05F) < 4.5F && darkness < 0.64F; darkness += 0.08F, buttonColor = ColorKt.compositeOver(Color3.withAlpha(Color3.black,
                        darkness), primary)) {}
                // Cached keyed on primary alone, so the loop runs again only after the theme
                // primary changes.
                rememberedContrast = Color3.box(buttonColor);
                composer.updateRememberedValue(rememberedContrast);
            }
            long contrastColor = ((Color3) rememberedContrast).packedValue;
            // The secondary color for the pages is one fixed color on a dark background (luminance
            // below 0.5) and another on a light one.
            long secondaryColor = ColorKt.Color(ColorKt.luminance(background) < 0.5F ? 4284733088L : 4280649307L);
            boolean colorsChanged = composer.changedLong(background) | composer.changedLong(primary);
            Object rememberedBrush = composer.rememberedValue();
            // A vertical gradient with three stops: primary at 12% over the background, the plain
            // background, and a fixed color at 7% over the background. It is rebuilt when either
            // theme color changes.
            if (colorsChanged || rememberedBrush == empty) {
                Color3[] stops = new Color3[3];
                stops[0] = Color3.box(ColorKt.compositeOver(Color3.withAlpha(primary, 0.12F), background));
                stops[1] = Color3.box(background);
                stops[2] = Color3.box(ColorKt.compositeOver(Color3.withAlpha(ColorKt.Color(4285439976L), 0.07F), background));
                rememberedBrush = Sentinel.verticalGradient(CollectionsKt.listOf(stops));
                composer.updateRememberedValue(rememberedBrush);
            }
            GradientBrush backgroundBrush = (GradientBrush) rememberedBrush;
            boolean pagerChanged = composer.changed(pager);
            Object rememberedSync = composer.rememberedValue();
            if (pagerChanged || rememberedSync == empty) {
                // PagerSync is rebuilt when the pager changes and is launched as an effect keyed
                // on the pager.
                rememberedSync = new PagerSync(pager, null, 0);
                composer.updateRememberedValue(rememberedSync);
            }
            Effects.launchedEffect((Function2) rememberedSync, composer, pager);
            // The back handler is active while setup is not finished and the pager is past page 0,
            // busy, or scrolling. Example: page 0 at rest disables it; page 1 at rest enables it.
            boolean backEnabled = !(Boolean) finished.getValue() && (position.current.getIntValue() > 0 || (Boolean) busy.getValue() || scroll.isScrolling());
            boolean backInvalidBase = composer.changed(pager) | composer.changed(finished);
            // onFinishFlags == 256 means the composer saw onFinish change. Together with the
            // pager, finished, the task scope and animate, it decides when the navigation action
            // is rebuilt, so each rebuild captures the current values.
            int onFinishFlags = dirty & 0x380;
            boolean backInvalid = backInvalidBase | onFinishFlags == 256 | composer.changedInstance(taskScope) | composer.changedBoolean(animate);
            Object rememberedBack = composer.rememberedValue();
            if (backInvalid || rememberedBack == empty) {
                // This action gets the same pager, busy, onFinish, scope, finished and animate
                // values that advanceSetupStep takes; variant 0 serves the back handler.
                StepNavigation navigation = new StepNavigation(0);
                rememberedBack = navigation;
                navigation.pager = pager;
                navigation.busy = busy;
                navigation.onFinish = onFinish;
                navigation.scope = taskScope;
                navigation.finished = finished;
                navigation.animate = animate;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedBack);
            }
            Widgets.backHandler(backEnabled, (Function0) rememberedBack, composer, 0);
            // The screen fills the size with the background gradient, then applies bars padding
            // and safe padding to the column.
            Modifier screenModifier = LayoutKit.safePadding(LayoutKit.barsPadding(BatteryPanel.gradientBackground(WeightModifiers.fillMaxSize, backgroundBrush, null, 6)));
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, columnPolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, keyHashBoxed);
            ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, materialized);
            // Skip is enabled until finished turns true.
            boolean skipEnabled = !(Boolean) finished.getValue();
            // The onSkip slot is checked again with changed when its bits are uncertain, or taken
            // as changed when they read 2048. Together with finished, this decides when the skip
            // action is rebuilt.
            boolean skipInvalid = composer.changed(finished) | ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onSkip) || (dirty & 0xc00) == 2048);
            Object rememberedSkip = composer.rememberedValue();
            if (skipInvalid || rememberedSkip == empty) {
                SkipAction skipAction = new SkipAction(23);
                rememberedSkip = skipAction;
                skipAction.onSkip = onSkip;
                skipAction.finished = finished;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSkip);
            }
            // dirty >> 3 & 0xe moves the reconfigure slot (bits 4-6) into StepIndicatorHelper's
            // first slot. Example: 32 >> 3 = 4, read there as changed.
            StepIndicatorHelper(dirty >> 3 & 0xe, (Function0) rememberedSkip, composer, reconfigure, skipEnabled);
            // The pages area gets weight 1 with fill, so it takes the column height left over by
            // the header and the indicator.
            Modifier pagesModifier = WeightModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            // The pages content receives the pager, device, both colors, animate and the screen
            // layout flags.
            SetupPagesContent pagesContent = new SetupPagesContent();
            pagesContent.pager = pager;
            pagesContent.device = device;
            pagesContent.primary = primary;
            pagesContent.secondary = secondaryColor;
            pagesContent.animate = animate;
            pagesContent.layout = layout;
            VarHandle.storeStoreFence();
            LayoutLists.constraintsBox(pagesModifier, null, ComposableLambdaKt.rememberComposableLambda(468848487, pagesContent, composer), composer, 3072);
            // The current page is read for the indicator. advanceSetupStep clamps it to 0..2 when
            // navigating.
            int currentPage = position.current.getIntValue();
            // Both buttons are disabled while a scroll is in flight, while busy, or after finish,
            // so a second tap cannot start a competing move.
            boolean navigationEnabled = !(Boolean) busy.getValue() && !scroll.isScrolling() && !(Boolean) finished.getValue();
            // The previous and next actions share the same invalidation keys as the back action,
            // and variants 1 and 2 capture the same six values.
            boolean previousInvalid = composer.changed(pager) | composer.changed(finished) | onFinishFlags == 256 | composer.changedInstance(taskScope) | composer.changedBoolean(animate);
            Object rememberedPrevious = composer.rememberedValue();
            if (previousInvalid || rememberedPrevious == empty) {
                StepNavigation navigation = new StepNavigation(1);
                rememberedPrevious = navigation;
                navigation.pager = pager;
                navigation.onFinish = onFinish;
                navigation.scope = taskScope;
                navigation.busy = busy;
                navigation.finished = finished;
                navigation.animate = animate;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedPrevious);
            }
            Function0 onPrevious = (Function0) rememberedPrevious;
            boolean nextInvalid = composer.changed(pager) | composer.changed(finished) | onFinishFlags == 256 | composer.changedInstance(taskScope) | composer.changedBoolean(animate);
            Object rememberedNext = composer.rememberedValue();
            if (nextInvalid || rememberedNext == empty) {
                StepNavigation navigation = new StepNavigation(2);
                rememberedNext = navigation;
                navigation.pager = pager;
                navigation.onFinish = onFinish;
                navigation.scope = taskScope;
                navigation.busy = busy;
                navigation.finished = finished;
                navigation.animate = animate;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedNext);
            }
            // StepIndicator receives changed 0, so it compares all seven arguments itself.
            StepIndicator(currentPage, primary, contrastColor, navigationEnabled, animate, onPrevious, (Function0) rememberedNext, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The fields map by position: callback holds device, flag holds reconfigure, label
            // holds onFinish and subtitle holds onSkip.
            ContentLambda2 restart = new ContentLambda2(2);
            restart.callback = device;
            restart.flag = reconfigure;
            restart.label = onFinish;
            restart.subtitle = onSkip;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Moves the setup pager one step in the given direction or finishes setup. It does nothing
     * while busy, while the pager is scrolling, or once finished is true. A forward step from the
     * last page (index 2) sets finished and calls onFinish once. Any other move sets busy and
     * launches StepScroll on taskScope with the target.
     */
    public static final void advanceSetupStep(SetupPager pager, Function0 onFinish, CoroutineScope taskScope, MutableState busy, MutableState finished, boolean animate, Direction direction) {
        if (!(Boolean) busy.getValue()) {
            // Read before the finished check; both guards together keep a new move from
            // overlapping a running scroll.
            boolean scrolling = pager.scroll.isScrolling();
            PagePosition position = pager.position;
            if (!scrolling && !(Boolean) finished.getValue()) {
                // The current page is clamped to 0..2, so an out-of-range value still yields a
                // valid target. Example: 5 is treated as 2.
                int current = ArrayUtilsKt2.clamp(position.current.getIntValue(), 0, 2);
                int ordinal = direction.ordinal();
                OnboardingNavigationResult target;
                // Ordinal 0 steps back and ordinal 1 steps forward. Any other ordinal reports
                // noWhenBranchMatched and returns without changing any state.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        EasingCurveLog.noWhenBranchMatched();
                        return;
                    }
                    // Moving forward from the last page finishes the setup
                    target = current == 2 ? new OnboardingNavigationResult(current, true) : new OnboardingNavigationResult(current + 1, false);
                } else {
                    int previous;
                    // Stepping back from page 0 stays at 0: previous is -1 and is raised to 0,
                    // which then equals the current page, so nothing is launched.
                    target = new OnboardingNavigationResult((previous = current - 1) < 0 ? 0 : previous, false);
                }
                // The second finished check keeps onFinish from running twice. finished is set
                // before onFinish is invoked, so a re-entrant call sees it as true.
                if (target.finish) {
                    if (!(Boolean) finished.getValue()) {
                        finished.setValue(Boolean.TRUE);
                        onFinish.invoke();
                        return;
                    }
                } else {
                    // The target is compared with the raw page, not the clamped one. Example: on
                    // raw page 1, a forward step gives target 2, so busy is set and StepScroll is
                    // launched with animate, the pager, the target and busy.
                    int page = position.current.getIntValue();
                    if (target.page != page) {
                        // busy is set before the launch, so a second call arriving before
                        // StepScroll runs returns at the first check. StepScroll receives busy
                        // along with the target.
                        busy.setValue(Boolean.TRUE);
                        CoroutineBuilders.launch(taskScope, null, new StepScroll(animate, pager, target, busy, null), 3);
                    }
                }
            }
        }
    }

    /**
     * Draws one metric in the preview rail: a small colored dot and a bold value on one line, with
     * a faded label below, all centered in a column.
     */
    public static final void MetricRow(String value, String label, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1917605907);
        // The value slot is never compared here; its bits come only from changed, which callers
        // set to static for their literals.
        int dirtyBase = (composer.changed(label) ? 32 : 16) | changed;
        // The color is compared only when the caller did not already supply bits 0x180; the
        // modifier is always compared.
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.changedLong(color) ? 256 : 128) : dirtyBase) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HorizontalAlignment centerHorizontally = MutationPolicy.CenterHorizontally;
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, materialized);
            VerticalBias centerVertically = MutationPolicy.CenterVertically;
            Alignment2 rowPolicy = Alignment2.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdaters.set(setLocals, composer, rowLocals);
            Prefs.setKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, rowMaterialized);
            // The dot is a 6-unit circle in the metric color, followed by a 5-unit gap.
            Layouts.box(BatteryPanel.background(WeightModifiers.squareSize(base, 6.0F), color, WeightModifiers2.circle), composer, 0);
            SpacerKt.spacer(composer, WeightModifiers.width(5.0F));
            CompositionLocal colorsKey = ColorLocals.colors;
            long textColor = ((ColorTokens) composer.consume(colorsKey)).onBackground();
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(14);
            // The value is 12 sp semibold on a 14 sp line, in onBackground.
            TextView2.text(value, null, textColor, fontSize, FontWeights.semiBold, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 1597446, 48, 260010);
            composer.end(true);
            SpacerKt.spacer(composer, WeightModifiers.height(base, 3.0F));
            // The label is 10 sp on a 12 sp line, in onBackground at 58% alpha. dirty >> 3 & 0xe
            // moves the label slot into the text call's first slot. Example: 32 >> 3 = 4.
            TextView2.text(label, null, Color3.withAlpha(((ColorTokens) composer.consume(colorsKey)).onBackground(), 0.58F), TextUnits.sp(10), null, 0L, null, TextUnits.sp(12), 0, false, 1, 0, null,
                    composer, dirty >> 3 & 0xe | 0x6000, 24624, 243690);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block also keeps changed, so the static flags from the caller survive a
            // restart.
            MetricRowRestart restart = new MetricRowRestart(1);
            restart.value = value;
            restart.label = label;
            restart.color = color;
            restart.modifier = modifier;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Wraps a color-only content block inside TitleBar, giving it the same rounded translucent
     * bar.
     */
    public static final void BackgroundLayer(long color, Composer composer, int changed) {
        composer.startRestartGroup(-28538479);
        int dirty = changed | (composer.changedLong(color) ? 4 : 2);
        // Single slot: 3 keeps bit 0 and the low slot bit, and 2 means unchanged, so the body is
        // skipped only when color is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorContent content = new ColorContent(1);
            content.color = color;
            VarHandle.storeStoreFence();
            TitleBar(null, ComposableLambdaKt.rememberComposableLambda(-1137938570, content, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the color in its handle field.
            HookCallback restart = new HookCallback();
            restart.handle = color;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a row with a round badge holding the title text and, after a 13-unit gap, body text
     * filling the remaining width. Both the badge tint and the title use the given color.
     */
    public static final void HeaderRow(String title, String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-667500938);
        // Only text and color are compared; the title slot bits come only from changed.
        int dirty = changed | (composer.changed(text) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ModifierPaddingKt.paddingWithDefaults(WeightModifiers.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 1);
            VerticalBias centerVertically = MutationPolicy.CenterVertically;
            Alignment2 rowPolicy = Alignment2.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, materialized);
            // The badge is 28 by 28, a circle filled with the color at 12% alpha and centering its
            // content.
            Modifier badgeModifier = BatteryPanel.background(WeightModifiers.size(base, 28.0F, 28.0F), Color3.withAlpha(color, 0.12F), WeightModifiers2.circle);
            IntrinsicMeasurePolicy badgePolicy = BoxMeasurePolicies.create(MutationPolicy.Center, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, badgePolicy);
            ComposerUpdaters.set(setLocals, composer, badgeLocals);
            Prefs.setKeyHash(badgeKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, badgeMaterialized);
            Modifier titlePadding = ModifierPaddingKt.padding(base, 8.0F, 4.0F);
            CompositionLocal typographyKey = TypeLocals.typography;
            ColorSet titleStyle = ((ContentColorProvider) composer.consume(typographyKey)).titleStyle();
            // dirty & 0x380 passes the color slot at the same position into the text call, whose
            // third argument is the color.
            TextView2.text(title, titlePadding, color, 0L, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0x180036 | dirty & 0x380, 0, 131000);
            composer.end(true);
            SpacerKt.spacer(composer, WeightModifiers.width(13.0F));
            // dirty >> 3 & 0xe moves the text slot into the text call's first slot. The weight 1
            // with fill lets long text wrap within the remaining width.
            TextView2.text(text, new WeightModifier(1.0F, true), ((ColorTokens) composer.consume(ColorLocals.colors)).onBackground(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ContentColorProvider) composer.consume(typographyKey)).bodyStyle(), composer, dirty >> 3 & 0xe, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            HeaderRowRestart restart = new HeaderRowRestart(1);
            restart.title = title;
            restart.text = text;
            restart.color = color;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Builds a screen with the same outer and inner column layout as DeviceSettingsPanel. It shows
     * two rows revealed through secondaryRow: a dual-action row built from both colors and the
     * layout flags, then a row built from color alone. The entered flag is tied to visible instead
     * of animate.
     */
    public static final void DualActionSection(long color, long accent, boolean visible, boolean wide, boolean compact, float minHeight, Composer composer, int changed) {
        composer.startRestartGroup(552865822);
        // Six slots: color, accent, visible, wide, compact and minHeight. 74898 is 0x12492, the
        // all-unchanged pattern under mask 0x12493.
        int dirty = changed | (composer.changedLong(color) ? 4 : 2) | (composer.changedLong(accent) ? 32 : 16) | (composer.changedBoolean(visible) ? 256 : 128) | (composer.changedBoolean(wide) ? 2048 : 1024)
                | (composer.changedBoolean(compact) ? 16384 : 8192) | (composer.changedFloat(minHeight) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The visible slot is 0x380, and 256 means it changed, which recreates entered as
            // !visible.
            int visibleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            if (visibleChanged != 0 || remembered == empty) {
                remembered = StateFactory.mutableStateOf(!visible);
                composer.updateRememberedValue(remembered);
            }
            MutableState entered = (MutableState) remembered;
            Boolean visibleKey = visible;
            boolean enteredChanged = composer.changed(entered);
            Object trigger = composer.rememberedValue();
            if (enteredChanged || trigger == empty) {
                trigger = new EntryTrigger(entered, null, 3);
                composer.updateRememberedValue(trigger);
            }
            Effects.launchedEffect((Function2) trigger, composer, visibleKey);
            Modifier heightModifier = WeightModifiers.heightIn(PaddingModifiers.windowInsets(WeightModifiers.fillMaxSize, PaddingModifiers.safeDrawing(composer)), minHeight, 0.0F, 2);
            float defaultGap = 24.0F;
            // The padding rules match DeviceSettingsPanel: 24 or 36 for the first value, and 22
            // only when neither wide nor compact, otherwise 10.
            Modifier paddedModifier = ModifierPaddingKt.padding(heightModifier, compact ? 24.0F : 36.0F, !wide && !compact ? 22.0F : 10.0F);
            HorizontalAlignment centerHorizontally = MutationPolicy.CenterHorizontally;
            Alignment2 outerPolicy = ModifierCache.rememberModifier(Arrangement.Center, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            State enteredState = entered;
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, outerMaterialized);
            // The inner column is capped at 680 when wide and 620 otherwise.
            float maxWidth = wide ? 680.0F : 620.0F;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier innerModifier = WeightModifiers.fillMaxWidth(WeightModifiers.widthIn(base, 0.0F, maxWidth, 1), 1.0F);
            Alignment2 innerPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, innerPolicy);
            ComposerUpdaters.set(setLocals, composer, innerLocals);
            Prefs.setKeyHash(innerKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, innerMaterialized);
            boolean firstVisible = (Boolean) enteredState.getValue();
            // Masks 2 and 4 give the first row no delay with scale and the second row a 60 ms
            // delay without scale. Both take their animate flag from visible here.
            EnterAnimation firstEnter = enterTransition(2, visible);
            DualActionContent content = new DualActionContent();
            content.color = color;
            content.accent = accent;
            content.compact = compact;
            content.wide = wide;
            VarHandle.storeStoreFence();
            ContentLayout.secondaryRow(firstVisible, null, firstEnter, null, null, ComposableLambdaKt.rememberComposableLambda(-8704294, content, composer), composer, 1572870);
            // The gap between rows is 16 when compact or wide, and 24 otherwise.
            SpacerKt.spacer(composer, WeightModifiers.height(base, compact || wide ? 16.0F : defaultGap));
            boolean secondVisible = (Boolean) enteredState.getValue();
            EnterAnimation secondEnter = enterTransition(4, visible);
            ColorContent colorContent = new ColorContent(0);
            colorContent.color = color;
            VarHandle.storeStoreFence();
            ContentLayout.secondaryRow(secondVisible, null, secondEnter, null, null, ComposableLambdaKt.rememberComposableLambda(-292767677, colorContent, composer), composer, 1572870);
            // Closes the inner column and then the outer one.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores all six arguments.
            StateUpdateFunction restart = new StateUpdateFunction();
            restart.color = color;
            restart.accent = accent;
            restart.visible = visible;
            restart.wide = wide;
            restart.compact = compact;
            restart.minHeight = minHeight;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a full-width 1-unit line in onBackground at 7% alpha composited over the background,
     * so it stays a solid color that is just off the background.
     */
    public static final void DividerLine(int changed, Composer composer) {
        composer.startRestartGroup(-243071973);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier lineModifier = WeightModifiers.height(WeightModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 1.0F);
            CompositionLocal colorsKey = ColorLocals.colors;
            Layouts.box(BatteryPanel.background(lineModifier, ColorKt.compositeOver(Color3.withAlpha(((ColorTokens) composer.consume(colorsKey)).onBackground(), 0.07F), ((ColorTokens) composer.consume(colorsKey)).background()), BatteryPanel.rectangle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries no arguments, since the line depends only on theme locals.
            DispatchFunction restart = new DispatchFunction(17);
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws the step indicator. Its upper row has three dots: the current one is wider and in the
     * active color, and it carries the step text in its semantics. Below is a button row with a
     * back button weighted 0.38 and a next button weighted 0.62. The next button is a custom
     * clickable pill that shrinks slightly while pressed and swaps its label on the last step.
     */
    public static final void StepIndicator(int step, long activeColor, long buttonColor, boolean enabled, boolean animate, Function0 onBack, Function0 onNext, Composer composer, int changed) {
        BiasAlignment center = MutationPolicy.Center;
        VerticalBias centerVertically = MutationPolicy.CenterVertically;
        composer.startRestartGroup(357414250);
        // Seven slots: step, activeColor, buttonColor, enabled, animate, onBack and onNext. The
        // callbacks are compared by instance.
        int dirty = changed | (composer.changedInt(step) ? 4 : 2) | (composer.changedLong(activeColor) ? 32 : 16) | (composer.changedLong(buttonColor) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024)
                | (composer.changedBoolean(animate) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536) | (composer.changedInstance(onNext) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // The resource is formatted with step + 1 and 3. Example: step 0 passes 1 and 3, and
            // step 2 passes 3 and 3.
            String stepText = ComposerUpdaters.formattedString(2131362124, new Object[]{step + 1, 3}, composer);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The column fills the width with 20 and 10 padding and centers its children
            // horizontally.
            Modifier columnModifier = ModifierPaddingKt.padding(WeightModifiers.fillMaxWidth(base, 1.0F), 20.0F, 10.0F);
            HorizontalAlignment centerHorizontally = MutationPolicy.CenterHorizontally;
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, materialized);
            boolean stepTextChanged = composer.changed(stepText);
            Object rememberedSemantics = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            // The semantics block is rebuilt when the step text changes and is attached to the
            // dots row, so the row is described by the step text.
            if (stepTextChanged || rememberedSemantics == empty) {
                DescriptionSemantics semantics = new DescriptionSemantics(4);
                rememberedSemantics = semantics;
                semantics.text = stepText;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier dotsModifier = SemanticsModifiers.semantics(base, true, (Function1) rememberedSemantics);
            Alignment2 dotsPolicy = Alignment2.rowPolicy(Arrangement.Center, centerVertically, composer, 54);
            int dotsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap dotsLocals = composer.currentCompositionLocalMap();
            Modifier dotsMaterialized = ModifierMaterializer.materialize(composer, dotsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, dotsPolicy);
            ComposerUpdaters.set(setLocals, composer, dotsLocals);
            Prefs.setKeyHash(dotsKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, dotsMaterialized);
            // The replace group around the loop gives the three dot groups a stable parent.
            composer.startReplaceGroup(-2091090565);
            // Each dot sits in a fixed 32 by 20 slot, so its width can animate between 22 (current
            // step) and 7 without moving the other dots. The width uses a 240 ms tween when
            // animate and snaps otherwise.
            for (int index = 0; index < 3; index++) {
                State dotWidth = TransitionHelper.animateDp(index == step ? 22.0F : 7.0F, animate ? LayoutKit.tween(240, 0, AnimationSpecs.standard, 2) : LayoutKit.snap(), "setup_step_width", composer,
                        384, 8);
                long dotTarget;
                // Each branch opens its own replace group with a distinct key. The inactive branch
                // reads the colors local inside its group, so the two branches keep separate slot
                // layouts.
                if (index == step) {
                    composer.startReplaceGroup(-1136512468);
                    composer.end(false);
                    dotTarget = activeColor;
                } else {
                    composer.startReplaceGroup(-1136451522);
                    // Inactive dots use onBackground at 18% alpha.
                    dotTarget = Color3.withAlpha(((ColorTokens) composer.consume(ColorLocals.colors)).onBackground(), 0.18F);
                    composer.end(false);
                }
                // The animation label ends in the dot index, so each of the three color animations
                // has its own label. The color uses a 180 ms tween when animate and snaps
                // otherwise.
                State dotColor = ColorAnimationKt.rememberColorAnimation(dotTarget, animate ? LayoutKit.tween(180, 0, null, 6) : LayoutKit.snap(), Prefs.concat("setup_step_color_", index), composer, 0, 8);
                Modifier slotModifier = WeightModifiers.height(WeightModifiers.width(32.0F), 20.0F);
                IntrinsicMeasurePolicy slotPolicy = BoxMeasurePolicies.create(center, false);
                int slotKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap slotLocals = composer.currentCompositionLocalMap();
                Modifier slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier);
                EasingCurve.companion.getClass();
                Function0 slotFactory = ComposeNodeKeys.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(slotFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, slotPolicy);
                ComposerUpdaters.set(ComposeNodeKeys.locals, composer, slotLocals);
                Integer slotKeyHashBoxed = slotKeyHash;
                ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, slotKeyHashBoxed);
                ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
                ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, slotMaterialized);
                // The dot is 7 tall with the animated width and color, drawn as a circle.
                Layouts.box(BatteryPanel.background(WeightModifiers.height(WeightModifiers.width((Float) dotWidth.getValue()), 7.0F), ((Color3) dotColor.getValue()).packedValue, WeightModifiers2.circle), composer, 0);
                composer.end(true);
            }
            // Closes the loop's replace group and then the dots row.
            composer.end(false);
            composer.end(true);
            SpacerKt.spacer(composer, WeightModifiers.height(base, 8.0F));
            // The button row is capped at 680 wide and spaces the two buttons 12 apart.
            Modifier buttonsModifier = WeightModifiers.fillMaxWidth(WeightModifiers.widthIn(base, 0.0F, 680.0F, 1), 1.0F);
            Alignment2 buttonsPolicy = Alignment2.rowPolicy(Arrangement.spacedBy(12.0F), centerVertically, composer, 54);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap buttonsLocals = composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
            EasingCurve.companion.getClass();
            Function0 buttonsFactory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonsFactory);
            } else {
                composer.useNode();
            }
            Function2 buttonsMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(buttonsMeasurePolicy, composer, buttonsPolicy);
            Function2 buttonsLocalsSetter = ComposeNodeKeys.locals;
            ComposerUpdaters.set(buttonsLocalsSetter, composer, buttonsLocals);
            Integer buttonsKeyHashBoxed = buttonsKeyHash;
            Function2 buttonsKeyHashSetter = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(buttonsKeyHashSetter, composer, buttonsKeyHashBoxed);
            Function1 buttonsKeyHashUpdate = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(buttonsKeyHashUpdate, composer);
            Function2 buttonsModifierSetter = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(buttonsModifierSetter, composer, buttonsMaterialized);
            String backText = ComposerUpdaters.stringResource(2131362130, composer);
            // Back is disabled on the first step even when navigation is enabled. Example: enabled
            // with step 0 gives false, and step 1 gives true.
            boolean backEnabled = enabled && step > 0;
            float backWeight = 0.38F;
            // The weight is checked to be positive and then capped at Float.MAX_VALUE. 0.38 and
            // 0.62 pass through unchanged, splitting the row 38 to 62.
            if (!(0.38F > 0.0)) {
                EasingCurve.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // dirty >> 12 & 0x70 moves the onBack slot (bits 16-18) into the button's action slot.
            // Example: 131072 >> 12 = 32, read as changed. Both buttons keep a minimum height of
            // 54.
            Widgets.button(backText, onBack, WeightModifiers.heightIn(new WeightModifier(0.38F > Float.MAX_VALUE ? Float.MAX_VALUE : backWeight, true), 54.0F, 0.0F, 2), backEnabled, 0.0F,
                    0.0F, 0.0F, null, null, null, composer, dirty >> 12 & 0x70, 2032);
            // One interaction source is created once. It feeds both the clickable and
            // collectIsPressed, so the pressed state reflects touches on the next button.
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = BluetoothUtils.newInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            PressSource pressSource = (PressSource) rememberedSource;
            State pressed = PressSource.collectIsPressed(pressSource, composer);
            // The scale targets 0.975 only while enabled and pressed, otherwise 1. It takes 90 ms
            // on press and 160 ms on release when animate, and snaps otherwise.
            State pressScale = TransitionHelper.animateFloat(enabled && ((Boolean) pressed.getValue()).booleanValue() ? 0.975F : 1.0F,
                    animate ? LayoutKit.tween(((Boolean) pressed.getValue()).booleanValue() ? 90 : 160, 0, AnimationSpecs.standard, 2) : LayoutKit.snap(),
                    "setup_primary_press", composer, 3072, 20);
            float nextWeight = 0.62F;
            if (!(0.62F > 0.0)) {
                EasingCurve.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier nextSized = WeightModifiers.heightIn(new WeightModifier(0.62F > Float.MAX_VALUE ? Float.MAX_VALUE : nextWeight, true), 54.0F, 0.0F, 2);
            boolean pressScaleChanged = composer.changed(pressScale);
            Object rememberedPressLayer = composer.rememberedValue();
            if (pressScaleChanged || rememberedPressLayer == empty) {
                // The layer holds the pressScale State object and is rebuilt only when that object
                // changes.
                AlphaLayer layer = new AlphaLayer(2);
                rememberedPressLayer = layer;
                layer.progress = pressScale;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedPressLayer);
            }
            Modifier nextClipped = LayerModifiers.clip(LayerModifiers.graphicsLayer(nextSized, (Function1) rememberedPressLayer), WeightModifiers2.circle);
            long nextBackground;
            // The enabled pill uses the contrast-adjusted button color. The disabled one uses
            // onBackground at 12% alpha, read inside its own replace group.
            if (enabled) {
                composer.startReplaceGroup(307043782);
                composer.end(false);
                nextBackground = buttonColor;
            } else {
                composer.startReplaceGroup(307117469);
                nextBackground = Color3.withAlpha(((ColorTokens) composer.consume(ColorLocals.colors)).onBackground(), 0.12F);
                composer.end(false);
            }
            // The pill is clipped to a circle, filled, and made clickable with the shared
            // interaction source, the current indication, the enabled flag and onNext.
            Modifier nextClickable = BatteryPanel.clickable(BatteryPanel.background(nextClipped, nextBackground, BatteryPanel.rectangle), pressSource, (IndicationSpec) composer.consume(IndicationLocals.indication), enabled, Roles.of(0), onNext, 8);
            Object rememberedNextSemantics = composer.rememberedValue();
            if (rememberedNextSemantics == empty) {
                // The semantics block for the pill is remembered once without keys.
                rememberedNextSemantics = new StaticBlocks(12);
                composer.updateRememberedValue(rememberedNextSemantics);
            }
            Modifier nextModifier = SemanticsModifiers.semantics(nextClickable, false, (Function1) rememberedNextSemantics);
            IntrinsicMeasurePolicy nextPolicy = BoxMeasurePolicies.create(center, false);
            int nextKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap nextLocals = composer.currentCompositionLocalMap();
            Modifier nextMaterialized = ModifierMaterializer.materialize(composer, nextModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonsFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(buttonsMeasurePolicy, composer, nextPolicy);
            ComposerUpdaters.set(buttonsLocalsSetter, composer, nextLocals);
            Prefs.setKeyHash(nextKeyHash, composer, buttonsKeyHashSetter, composer, buttonsKeyHashUpdate);
            ComposerUpdaters.set(buttonsModifierSetter, composer, nextMaterialized);
            // lastStep is the key for the animated label, so the label content changes only when
            // moving onto or off step 2.
            Boolean lastStep = step == 2;
            // The animate slot is 0xe000, and 16384 means it changed, which rebuilds the
            // transition spec with the new flag.
            int animateChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedFade = composer.rememberedValue();
            if (animateChanged != 0 || rememberedFade == empty) {
                ThemeSpecProvider fadeSpec = new ThemeSpecProvider(4);
                rememberedFade = fadeSpec;
                fadeSpec.enabled = animate;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedFade);
            }
            Function1 transitionSpec = (Function1) rememberedFade;
            // The label content receives only the enabled flag; the content lambda receives the
            // lastStep key from animatedContent.
            PrimaryLabelContent labelContent = new PrimaryLabelContent(0);
            labelContent.enabled = enabled;
            VarHandle.storeStoreFence();
            BatteryPanel.animatedContent(lastStep, null, transitionSpec, null, "setup_primary_label", null, ComposableLambdaKt.rememberComposableLambda(-1213886448, labelContent, composer), composer, 1597440, 42);
            // Closes the next box, then the button row, then the outer column.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            StepIndicatorRestart restart = new StepIndicatorRestart();
            restart.step = step;
            restart.activeColor = activeColor;
            restart.buttonColor = buttonColor;
            restart.enabled = enabled;
            restart.animate = animate;
            restart.onBack = onBack;
            restart.onNext = onNext;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a 66-unit box with a 62-unit logo at the top start and a 24-unit round badge at the
     * bottom end holding a short white label.
     */
    public static final void IconLabel(long color, String label, Composer composer, int changed) {
        composer.startRestartGroup(-596240987);
        int dirty;
        // color is compared only when the caller left bits 6 clear, and label only when it left
        // 0x30 clear. DeviceInfoCard fills both.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedLong(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier boxModifier = WeightModifiers.squareSize(base, 66.0F);
            IntrinsicMeasurePolicy boxPolicy = BoxMeasurePolicies.create(MutationPolicy.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, materialized);
            // A 62 logo falls below 80, so SetupLogo uses a 14 corner radius.
            SetupLogo(62.0F, null, composer, 6);
            BiasAlignment bottomEnd = MutationPolicy.BottomEnd;
            Modifier badgeSized = WeightModifiers.squareSize(BoxArea.instance.align(base, bottomEnd), 24.0F);
            long background = ((ColorTokens) composer.consume(ColorLocals.colors)).background();
            DpUnit circle = WeightModifiers2.circle;
            // The badge is filled with the background, padded by 3, then filled with the color
            // inside a circle. The background shows as a 3-unit ring around the colored dot.
            Modifier badgeModifier = BatteryPanel.background(ModifierPaddingKt.paddingAll(BatteryPanel.background(badgeSized, background, circle), 3.0F), color, circle);
            IntrinsicMeasurePolicy badgePolicy = BoxMeasurePolicies.create(MutationPolicy.Center, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, badgePolicy);
            ComposerUpdaters.set(setLocals, composer, badgeLocals);
            Prefs.setKeyHash(badgeKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, badgeMaterialized);
            long white = Color3.white;
            long fontSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(12);
            // dirty >> 3 & 0xe moves the label slot into the text call's first slot. The text is
            // 12 sp on a 12 sp line.
            TextView2.text(label, null, white, fontSize, FontWeights.semiBold, 0L, null, lineHeight, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x186180, 48, 260010);
            composer.end(true);
            // Closes the badge box and then the outer box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            IconLabelRestart restart = new IconLabelRestart();
            restart.color = color;
            restart.label = label;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a full-width rounded bar and runs content inside a top-aligned column. The bar has a
     * 28 corner radius, the background at 88% alpha and a faint onBackground border. The modifier
     * argument is not used for layout.
     */
    public static final void TitleBar(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(771981423);
        // 6 is ORed into the modifier slot, so only the content slot and bit 0 take part in the
        // skip test. The content slot comes from changed, which callers pass as 48.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DpUnit barShape = WeightModifiers2.rounded(28.0F);
            CompositionLocal colorsKey = ColorLocals.colors;
            long background = ((ColorTokens) composer.consume(colorsKey)).background();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The bar is clipped, filled, bordered with onBackground at 6%, then padded 20 and 8.
            Modifier barModifier = ModifierPaddingKt.padding(Widgets.border(BatteryPanel.background(LayerModifiers.clip(WeightModifiers.fillMaxWidth(base, 1.0F), barShape), Color3.withAlpha(background, 0.88F), BatteryPanel.rectangle), 1.0F,
                    Color3.withAlpha(((ColorTokens) composer.consume(colorsKey)).onBackground(), 0.06F), barShape), 20.0F, 8.0F);
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, barModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, columnPolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, keyHashBoxed);
            ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, materialized);
            Integer contentFlags = 54;
            // Content is invoked with the column scope and flag 54, so it composes as children of
            // the bar's column node.
            content.invoke(ColumnArea.instance, composer, contentFlags);
            composer.end(true);
            // After the body runs, the restart block receives the empty ModifierCompanion; when
            // skipped, it keeps the caller's modifier.
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ModifierAdapter restart = new ModifierAdapter(0);
            restart.modifier = modifier;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Shows the setup content in a modal sheet hosted by host. It forwards the device, colors,
     * visibility, layout flags and minimum height to a content lambda. Eight slots are compared:
     * host, device, color, accent, visible, wide, compact and minHeight.
     */
    public static final void SetupDialog(PrefsDialogHost host, PrefsSupplier device, long color, long accent, boolean visible, boolean wide, boolean compact, float minHeight, Composer composer, int changed) {
        composer.startRestartGroup(1356931274);
        int dirty = changed | (composer.changed(host) ? 4 : 2) | (composer.changedInstance(device) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128) | (composer.changedLong(accent) ? 2048 : 1024)
                | (composer.changedBoolean(visible) ? 16384 : 8192) | (composer.changedBoolean(wide) ? 131072 : 65536) | (composer.changedBoolean(compact) ? 1048576 : 524288)
                | (composer.changedFloat(minHeight) ? 8388608 : 4194304);
        // 4793490 is 0x492492, the all-unchanged pattern under mask 0x492493.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            FillElement fillMaxSize = WeightModifiers.fillMaxSize;
            SetupDialogContent content = new SetupDialogContent();
            content.visible = visible;
            content.wide = wide;
            content.compact = compact;
            content.minHeight = minHeight;
            content.device = device;
            content.color = color;
            content.accent = accent;
            VarHandle.storeStoreFence();
            // dirty & 0xe carries the host slot into the sheet call; the sheet fills the size.
            VectorResources.modalSheet(0, dirty & 0xe | 0x6006030, 16108, null, null, ComposableLambdaKt.rememberComposableLambda(1590291659, content, composer), null, composer, fillMaxSize, null, null, null,
                    host, null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SetupDialogRestart restart = new SetupDialogRestart();
            restart.host = host;
            restart.device = device;
            restart.color = color;
            restart.accent = accent;
            restart.visible = visible;
            restart.wide = wide;
            restart.compact = compact;
            restart.minHeight = minHeight;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a card with an icon badge beside a column. The column holds a colored tag pill, a
     * large heading title and, below the row, a faded full-width description. Text size and line
     * height depend on compact.
     */
    public static final void DeviceInfoCard(String tag, String title, String description, long tagColor, long iconColor, String iconLabel, boolean compact, Composer composer, int changed) {
        composer.startRestartGroup(1015037988);
        int dirtyBase = changed | (composer.changed(tag) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changedLong(tagColor) ? 2048 : 1024)
                | (composer.changedLong(iconColor) ? 16384 : 8192);
        // iconLabel is compared only when the caller left bits 0x30000 clear; compact is always
        // compared.
        int dirty = ((changed & 0x30000) == 0 ? dirtyBase | (composer.changed(iconLabel) ? 131072 : 65536) : dirtyBase) | (composer.changedBoolean(compact) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = WeightModifiers.fillMaxWidth(base, 1.0F);
            pe top = Arrangement.Top;
            HorizontalAlignment start = MutationPolicy.Start;
            Alignment2 columnPolicy = ModifierCache.rememberModifier(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, materialized);
            Modifier rowModifier = WeightModifiers.fillMaxWidth(base, 1.0F);
            VerticalBias centerVertically = MutationPolicy.CenterVertically;
            Alignment2 rowPolicy = Alignment2.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdaters.set(setLocals, composer, rowLocals);
            Prefs.setKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, rowMaterialized);
            // dirty >> 12 & 0x7e moves the iconColor slot (bits 13-15) and the iconLabel slot
            // (bits 16-18) into IconLabel's first two slots. Example: 16384 >> 12 = 4 and 131072
            // >> 12 = 32.
            IconLabel(iconColor, iconLabel, composer, dirty >> 12 & 0x7e);
            SpacerKt.spacer(composer, WeightModifiers.width(16.0F));
            // The text column takes weight 1 with fill, so it uses the width left after the icon
            // and a 16-unit gap.
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            Alignment2 textPolicy = ModifierCache.rememberModifier(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, textPolicy);
            ComposerUpdaters.set(setLocals, composer, textLocals);
            Prefs.setKeyHash(textKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, textMaterialized);
            // The tag pill is clipped to a circle and filled with tagColor at 11% alpha.
            Modifier tagModifier = BatteryPanel.background(LayerModifiers.clip(base, WeightModifiers2.circle), Color3.withAlpha(tagColor, 0.11F), BatteryPanel.rectangle);
            IntrinsicMeasurePolicy tagPolicy = BoxMeasurePolicies.create(MutationPolicy.TopStart, false);
            int tagKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap tagLocals = composer.currentCompositionLocalMap();
            Modifier tagMaterialized = ModifierMaterializer.materialize(composer, tagModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, tagPolicy);
            ComposerUpdaters.set(setLocals, composer, tagLocals);
            Prefs.setKeyHash(tagKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, tagMaterialized);
            Modifier tagPadding = ModifierPaddingKt.padding(base, 12.0F, 6.0F);
            long tagFontSize = TextUnits.sp(13);
            long tagLineHeight = TextUnits.sp(15);
            FontWeights semiBold = FontWeights.semiBold;
            int shiftedFlags = dirty >> 3;
            // dirty & 0xe passes the tag slot, and shiftedFlags & 0x380 moves the tagColor slot
            // (bits 10-12) into the text's color slot. Example: 2048 >> 3 = 256. The tag is 13 sp
            // on a 15 sp line.
            TextView2.text(tag, tagPadding, tagColor, tagFontSize, semiBold, 0L, null, tagLineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186030 | shiftedFlags & 0x380, 48, 260008);
            composer.end(true);
            SpacerKt.spacer(composer, WeightModifiers.height(base, 7.0F));
            Object rememberedHeading = composer.rememberedValue();
            // The heading semantics block is remembered once without keys.
            if (rememberedHeading == Defaults.pool) {
                rememberedHeading = new StaticBlocks(17);
                composer.updateRememberedValue(rememberedHeading);
            }
            Modifier headingModifier = SemanticsModifiers.semantics(base, false, (Function1) rememberedHeading);
            CompositionLocal colorsKey = ColorLocals.colors;
            // The title is 29 sp on a 34 sp line when compact, and 32 sp on 38 sp otherwise.
            // shiftedFlags & 0xe carries the title slot into the text's first slot.
            TextView2.text(title, headingModifier, ((ColorTokens) composer.consume(colorsKey)).onBackground(), compact ? TextUnits.sp(29) : TextUnits.sp(32), semiBold, 0L, null, TextUnits.sp(compact ? 34 : 38), 0, false, 0,
                    0, null, composer, shiftedFlags & 0xe | 0x180000, 0, 260008);
            // Closes the text column and then the row, before the full-width description is added.
            composer.end(true);
            composer.end(true);
            SpacerKt.spacer(composer, WeightModifiers.height(base, 14.0F));
            // dirty >> 6 & 0xe moves the description slot (bits 7-9) into the text's first slot.
            // Example: 256 >> 6 = 4. The description is onBackground at 64% alpha.
            TextView2.text(description, WeightModifiers.fillMaxWidth(base, 1.0F), Color3.withAlpha(((ColorTokens) composer.consume(colorsKey)).onBackground(), 0.64F), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ContentColorProvider) composer.consume(TypeLocals.typography)).bodyStyle(), composer, dirty >> 6 & 0xe | 0x30, 0, 131064);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            DeviceInfoCardRestart restart = new DeviceInfoCardRestart();
            restart.tag = tag;
            restart.title = title;
            restart.description = description;
            restart.tagColor = tagColor;
            restart.iconColor = iconColor;
            restart.iconLabel = iconLabel;
            restart.compact = compact;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws a status row 62 tall: a round icon badge whose color animates with availability, a
     * label filling the width, and a short status text at the end. The status text also describes
     * the row for accessibility.
     */
    public static final void StatusRow(String label, boolean available, long textColor, long iconColor, boolean animate, Composer composer, int changed) {
        composer.startRestartGroup(-638357293);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(available) ? 32 : 16) | (composer.changedLong(textColor) ? 256 : 128) | (composer.changedLong(iconColor) ? 2048 : 1024)
                | (composer.changedBoolean(animate) ? 16384 : 8192);
        // Five slots: label, available, textColor, iconColor and animate. 9362 is 0x2492, the
        // all-unchanged pattern under mask 0x2493.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The status text resource is picked by available.
            String statusText = ComposerUpdaters.stringResource(available ? 2131362141 : 2131362140, composer);
            // The badge color moves to iconColor when available and to a fixed color otherwise. It
            // uses a 220 ms tween when animate and snaps otherwise.
            State statusColor = ColorAnimationKt.rememberColorAnimation(available ? iconColor : ColorKt.Color(4293302839L), animate ? LayoutKit.tween(220, 0, null, 6) : LayoutKit.snap(), "setup_status_color",
                    composer, 384, 8);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rowSized = WeightModifiers.size(WeightModifiers.fillMaxWidth(base, 1.0F), Float.NaN, 62.0F);
            boolean statusTextChanged = composer.changed(statusText);
            Object rememberedSemantics = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            // The row's semantics block is rebuilt when the status text changes.
            if (statusTextChanged || rememberedSemantics == empty) {
                DescriptionSemantics semantics = new DescriptionSemantics(5);
                rememberedSemantics = semantics;
                semantics.text = statusText;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier rowModifier = SemanticsModifiers.semantics(rowSized, true, (Function1) rememberedSemantics);
            VerticalBias centerVertically = MutationPolicy.CenterVertically;
            Alignment2 rowPolicy = Alignment2.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            ComposerUpdaters.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeNodeKeys.locals;
            ComposerUpdaters.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeNodeKeys.keyHash;
            ComposerUpdaters.set(setKeyHash, composer, keyHashBoxed);
            Function1 updateKeyHash = ComposeNodeKeys.keyHashUpdate;
            ComposerUpdaters.update(updateKeyHash, composer);
            Function2 setModifier = ComposeNodeKeys.modifier;
            ComposerUpdaters.set(setModifier, composer, materialized);
            // The badge is a 26-unit circle filled with the animated color at 14% alpha.
            Modifier iconBackground = BatteryPanel.background(WeightModifiers.squareSize(base, 26.0F), Color3.withAlpha(((Color3) statusColor.getValue()).packedValue, 0.14F), WeightModifiers2.circle);
            Object rememberedIconSemantics = composer.rememberedValue();
            if (rememberedIconSemantics == empty) {
                // The icon and the status text below each use a StaticBlocks(13) block with
                // clearAndSet, remembered in separate slots.
                rememberedIconSemantics = new StaticBlocks(13);
                composer.updateRememberedValue(rememberedIconSemantics);
            }
            Modifier iconModifier = SemanticsModifiers.clearAndSet(iconBackground, (Function1) rememberedIconSemantics);
            IntrinsicMeasurePolicy iconPolicy = BoxMeasurePolicies.create(MutationPolicy.Center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap iconLocals = composer.currentCompositionLocalMap();
            Modifier iconMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(setMeasurePolicy, composer, iconPolicy);
            ComposerUpdaters.set(setLocals, composer, iconLocals);
            Prefs.setKeyHash(iconKeyHash, composer, setKeyHash, composer, updateKeyHash);
            ComposerUpdaters.set(setModifier, composer, iconMaterialized);
            Boolean availableKey = available;
            int animateChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedFade = composer.rememberedValue();
            // The animate slot is 0xe000, and 16384 means it changed, which rebuilds the
            // transition spec.
            if (animateChanged != 0 || rememberedFade == empty) {
                ThemeSpecProvider fadeSpec = new ThemeSpecProvider(5);
                rememberedFade = fadeSpec;
                fadeSpec.enabled = animate;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedFade);
            }
            Function1 transitionSpec = (Function1) rememberedFade;
            StatusIconContent iconContent = new StatusIconContent(2);
            iconContent.color = statusColor;
            VarHandle.storeStoreFence();
            // animatedContent is keyed on available, so the icon content is swapped only when
            // availability flips. dirty >> 3 & 0xe moves the available slot into its first slot.
            BatteryPanel.animatedContent(availableKey, null, transitionSpec, null, "setup_status_icon", null, ComposableLambdaKt.rememberComposableLambda(-525907194, iconContent, composer), composer, dirty >> 3 & 0xe | 0x186000,
                    42);
            composer.end(true);
            SpacerKt.spacer(composer, WeightModifiers.width(14.0F));
            WeightModifier labelWeight = new WeightModifier(1.0F, true);
            CompositionLocal colorsKey = ColorLocals.colors;
            long onBackground = ((ColorTokens) composer.consume(colorsKey)).onBackground();
            CompositionLocal typographyKey = TypeLocals.typography;
            // dirty & 0xe passes the label slot straight through to the text call.
            TextView2.text(label, labelWeight, onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColorProvider) composer.consume(typographyKey)).bodyStyle(), composer, dirty & 0xe, 0, 131064);
            SpacerKt.spacer(composer, WeightModifiers.width(12.0F));
            Object rememberedStatusSemantics = composer.rememberedValue();
            if (rememberedStatusSemantics == empty) {
                rememberedStatusSemantics = new StaticBlocks(13);
                composer.updateRememberedValue(rememberedStatusSemantics);
            }
            Modifier statusModifier = SemanticsModifiers.clearAndSet(base, (Function1) rememberedStatusSemantics);
            long statusTextColor;
            // The status text uses textColor when available. Otherwise it uses onBackground at 58%
            // alpha, read inside its own replace group.
            if (available) {
                composer.startReplaceGroup(177291477);
                composer.end(false);
                statusTextColor = textColor;
            } else {
                composer.startReplaceGroup(177292930);
                statusTextColor = Color3.withAlpha(((ColorTokens) composer.consume(colorsKey)).onBackground(), 0.58F);
                composer.end(false);
            }
            ColorSet titleStyle = ((ContentColorProvider) composer.consume(typographyKey)).titleStyle();
            TextView2.text(statusText, statusModifier, statusTextColor, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            StatusRowRestart restart = new StatusRowRestart();
            restart.label = label;
            restart.available = available;
            restart.textColor = textColor;
            restart.iconColor = iconColor;
            restart.animate = animate;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws the header row of the setup screen: a small logo, the app name, a flexible gap, and a
     * skip button. The button's label depends on reconfigure, and the button is enabled only while
     * enabled is true.
     */
    public static final void StepIndicatorHelper(int changed, Function0 onSkip, Composer composer, boolean reconfigure, boolean enabled) {
        composer.startRestartGroup(1522407076);
        int dirty;
        // Each slot is compared only when the caller left it clear. SetupContent fills only the
        // reconfigure slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(reconfigure) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 256 : 128;
        }
        // 0x93 and 146 cover three slots: reconfigure, enabled and onSkip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The row fills the width with a minimum height of 56 and 20 padding.
            Modifier rowModifier = ModifierPaddingKt.paddingWithDefaults(WeightModifiers.heightIn(WeightModifiers.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 2), 20.0F, 0.0F, 2);
            VerticalBias centerVertically = MutationPolicy.CenterVertically;
            Alignment2 rowPolicy = Alignment2.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, rowPolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, keyHashBoxed);
            ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, materialized);
            // A 30 logo falls below 80, so SetupLogo uses a 14 corner radius.
            SetupLogo(30.0F, null, composer, 6);
            SpacerKt.spacer(composer, WeightModifiers.width(10.0F));
            String appName = ComposerUpdaters.stringResource(2131361817, composer);
            long nameColor = Color3.withAlpha(((ColorTokens) composer.consume(ColorLocals.colors)).onBackground(), 0.58F);
            ColorSet titleStyle = ((ContentColorProvider) composer.consume(TypeLocals.typography)).titleStyle();
            TextView2.text(appName, null, nameColor, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // A spacer with weight 1 and fill pushes the skip button to the end of the row.
            SpacerKt.spacer(composer, new WeightModifier(1.0F, true));
            // The label resource depends on reconfigure. The flags move the onSkip slot from bits
            // 7-9 into the button's action slot (256 >> 3 = 32), mark the modifier slot with
            // 0x180, and move the enabled slot from bits 4-6 into the enabled slot (32 << 6 =
            // 2048).
            Widgets.button(ComposerUpdaters.stringResource(reconfigure ? 2131362117 : 2131362138, composer), onSkip, WeightModifiers.heightIn(base, 48.0F, 0.0F, 2), enabled, 0.0F, 0.0F, 0.0F, null, null,
                    null, composer, dirty >> 3 & 0x70 | 0x180 | dirty << 6 & 0x1c00, 2032);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // first holds reconfigure, second holds enabled and target holds onSkip, with changed
            // kept as well.
            FlagsRestart restart = new FlagsRestart(1);
            restart.first = reconfigure;
            restart.second = enabled;
            restart.target = onSkip;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Draws the app name as a large heading with a subtitle below it. Both are centered when
     * centered is true and start-aligned otherwise. The heading size depends on compact.
     */
    public static final void ToggleRow(boolean centered, boolean compact, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1516705029);
        int dirty;
        // Only compact is compared; centered and the modifier take their slot bits straight from
        // changed.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changedBoolean(compact) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // centered switches both the column's horizontal alignment and the text alignment
            // code, 3 when centered and 5 otherwise.
            HorizontalAlignment alignment = centered ? MutationPolicy.CenterHorizontally : MutationPolicy.Start;
            int textAlign = centered ? 3 : 5;
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            EasingCurve.companion.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, columnPolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer keyHashBoxed = keyHash;
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, keyHashBoxed);
            ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, materialized);
            String appName = ComposerUpdaters.stringResource(2131361817, composer);
            Object rememberedHeading = composer.rememberedValue();
            // The heading semantics block is remembered once without keys.
            if (rememberedHeading == Defaults.pool) {
                rememberedHeading = new StaticBlocks(14);
                composer.updateRememberedValue(rememberedHeading);
            }
            Function1 headingSemantics = (Function1) rememberedHeading;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier headingModifier = SemanticsModifiers.semantics(base, false, headingSemantics);
            CompositionLocal colorsKey = ColorLocals.colors;
            long onBackground = ((ColorTokens) composer.consume(colorsKey)).onBackground();
            // The heading is 37 sp on a 43 sp line when compact, and 42 sp on 49 sp otherwise.
            long fontSize = TextUnits.sp(compact ? 37 : 42);
            long lineHeight = TextUnits.sp(compact ? 43 : 49);
            TextView2.text(appName, headingModifier, onBackground, fontSize, FontWeights.semiBold, 0L, ShapeSets.align(textAlign), lineHeight, 0, false, 0, 0, null, composer, 1572864, 0, 258984);
            SpacerKt.spacer(composer, WeightModifiers.height(base, 12.0F));
            String subtitle = ComposerUpdaters.stringResource(2131362142, composer);
            long subtitleColor = Color3.withAlpha(((ColorTokens) composer.consume(colorsKey)).onBackground(), 0.64F);
            ColorSet bodyStyle = ((ContentColorProvider) composer.consume(TypeLocals.typography)).bodyStyle();
            // The subtitle uses onBackground at 64% alpha with the body style and the same
            // alignment as the heading.
            TextView2.text(subtitle, null, subtitleColor, 0L, null, 0L, ShapeSets.align(textAlign), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // first holds centered, second holds compact and target holds the modifier, with
            // changed kept as well.
            FlagsRestart restart = new FlagsRestart(2);
            restart.first = centered;
            restart.second = compact;
            restart.target = modifier;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Wraps ToggleRow content in animatedVisibility. The content fills the safe drawing area with
     * a minimum height and side padding based on compact, and it is revealed with enterTransition
     * keyed on visible.
     */
    public static final void ToggleSection(boolean visible, boolean wide, boolean compact, float minHeight, Composer composer, int changed) {
        composer.startRestartGroup(-1109526383);
        // Four slots: visible, wide, compact and minHeight. 1170 under mask 0x493 is the
        // all-unchanged pattern.
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed | (composer.changedBoolean(wide) ? 32 : 16) | (composer.changedBoolean(compact) ? 256 : 128) | (composer.changedFloat(minHeight) ? 2048 : 1024);
        int notChanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // (dirty & 0xe) == 4 means visible changed, which recreates entered as !visible.
            int visibleChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            if (visibleChanged != 0 || remembered == empty) {
                remembered = StateFactory.mutableStateOf(!visible);
                composer.updateRememberedValue(remembered);
            }
            MutableState entered = (MutableState) remembered;
            Boolean visibleKey = visible;
            boolean enteredChanged = composer.changed(entered);
            Object trigger = composer.rememberedValue();
            if (enteredChanged || trigger == empty) {
                // The trigger is rebuilt when the entered state object changes and is launched
                // with visible as its key.
                trigger = new EntryTrigger(entered, null, 4);
                composer.updateRememberedValue(trigger);
            }
            Effects.launchedEffect((Function2) trigger, composer, visibleKey);
            FillElement fillMaxSize = WeightModifiers.fillMaxSize;
            // The first padding value is 24 when compact and 36 otherwise; the second is always
            // 16. minHeight goes to heightIn after the insets.
            Modifier contentModifier = ModifierPaddingKt.padding(WeightModifiers.heightIn(PaddingModifiers.windowInsets(fillMaxSize, PaddingModifiers.safeDrawing(composer)), minHeight, 0.0F, 2), compact ? 24.0F : 36.0F, 16.0F);
            boolean enteredValue = (Boolean) entered.getValue();
            // Mask 2 means no start delay and adds the extra scale-in when visible is true.
            EnterAnimation enter = enterTransition(2, visible);
            ToggleSectionContent content = new ToggleSectionContent();
            content.wide = wide;
            content.modifier = contentModifier;
            content.visible = visible;
            content.compact = compact;
            VarHandle.storeStoreFence();
            // Visibility follows entered, not visible directly; flag 196656 is passed as given.
            ContentLayout.animatedVisibility(enteredValue, fillMaxSize, enter, null, null, ComposableLambdaKt.rememberComposableLambda(-584052039, content, composer), composer, 196656);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ToggleSectionRestart restart = new ToggleSectionRestart();
            restart.visible = visible;
            restart.wide = wide;
            restart.compact = compact;
            restart.minHeight = minHeight;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Reads the global animator duration scale for the given context and falls back to 1 on any
     * failure. SetupContent turns animation off when the result is 0 or below.
     */
    public static final float getAnimatorDurationScale(Context context) {
        Object result;
        try {
            // A missing setting yields the 1.0 default from getFloat itself. Any throwable raised
            // while reading is caught below instead.
            result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Float fallback = 1.0F;
        // A failure result becomes 1.0, so an unreadable setting leaves animation on. Example: a
        // stored 0 returns 0, a stored 0.5 returns 0.5, and a thrown exception returns 1.
        return ((Number) (result instanceof Result.Failure ? fallback : result)).floatValue();
    }

    // Bit 2 removes the start delay, bit 4 disables the additional scale-in
    public static EnterAnimation enterTransition(int mask, boolean animate) {
        // Worked cases: mask 2 with animate gives delay 0 with fade, slide and scale. Mask 4 gives
        // delay 60 with fade and slide only. Mask 6 gives delay 0 without scale.
        int addScale = 0;
        int delay;
        if ((mask & 2) != 0) {
            delay = 0;
        } else {
            delay = 60;
        }
        if ((mask & 4) == 0) {
            addScale = 1;
        }
        // Without animation, the mask is ignored and only an instant fade-in is returned, so no
        // delay, slide or scale applies.
        if (!animate) {
            return Transitions.fadeIn(LayoutKit.snap(), 2);
        }
        // The fade lasts 240 ms and the slide 340 ms, both starting after the same delay, so they
        // begin together.
        EnterAnimation fade = Transitions.fadeIn(LayoutKit.tween(240, delay, null, 4), 2);
        Easing easing = AnimationSpecs.standard;
        TweenSpec slideCurve = LayoutKit.tweenEased(340, delay, easing);
        StaticBlocks offsetBlock = new StaticBlocks(16);
        SlideOffset slideOffset = new SlideOffset(offsetBlock, 3);
        // The slide's offset comes from the remembered StaticBlocks(16) through SlideOffset and is
        // added to the fade with plus.
        EnterAnimation slideIn = fade.plus(new EnterAnimation(new TransitionData(null, new SlideParams(slideOffset, slideCurve), null, null, null, 125)));
        // When added, the scale-in starts at 0.92 over 340 ms with the same delay and easing as
        // the slide.
        return addScale != 0 ? slideIn.plus(Transitions.scaleIn(LayoutKit.tweenEased(340, delay, easing), 0.92F)) : slideIn;
    }
}
