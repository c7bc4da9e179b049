/*
 * Composable body for a device card, given a padding scope. It lays out a box holding a pod list
 * and optional side controls, followed by an update dialog and an image dialog. Every input
 * arrives through public fields, which invoke reads once into locals and then copies into a
 * PodCardContent and several remembered lambdas. Callbacks are cached in the composer's remembered
 * values and rebuilt only when their keys change or the slot is empty. The loading and error
 * states are shared by the side-control toggle, the dismiss action, the image saver and the image
 * dialog.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

public final class PodCardComposable implements ComposableFunction3 {
    public boolean hasData;
    public long timestamp;
    public PodModel model;
    public boolean enabled;
    public boolean visible;
    public Action titleState;
    public ActionFunction onClick;
    public List items;
    public String deviceName;
    public String address;
    public Colors colors;
    public SettingsSetter imageSaver;
    public SettingsEntry theme;
    public List pods;
    public boolean showPods;
    public Action leftState;
    public Action rightState;
    public PrefsSupplier settings;
    public boolean isCase;
    public boolean isCharging;
    public int batteryLevel;
    public Action caseState;
    public Action rightBattery;
    public float scale;
    public Action progressA;
    public Action progressB;
    public Action progressC;
    public boolean animating;
    public String label;
    public BatteryParams params;
    public SheetState sheetState;
    public ActionFunction onDismiss;
    public int selection;
    public ActionFunction onSelect;
    public EarphonePref shape;
    public String subtitle;
    public boolean compact;
    public Function2 contentSlot;
    public ActionFunction onRetry;
    public Action alphaState;
    public Action alphaStateB;
    public PodScope scope;
    public MutableState loading;
    public MutableState error;

    /**
     * Returns Unit in every case. When the composer reports nothing relevant changed, it skips to
     * the group end instead of emitting anything.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Each field is read once here, so all the objects built below capture the same snapshot
        // of this instance.
        boolean hasData2 = this.hasData;
        long timestamp2 = this.timestamp;
        PodModel model2 = this.model;
        boolean enabled2 = this.enabled;
        boolean visible2 = this.visible;
        Action titleState2 = this.titleState;
        ActionFunction onClick2 = this.onClick;
        List items2 = this.items;
        String deviceName2 = this.deviceName;
        String address2 = this.address;
        Colors colors2 = this.colors;
        SettingsSetter imageSaver2 = this.imageSaver;
        SettingsEntry theme2 = this.theme;
        List pods2 = this.pods;
        boolean showPods2 = this.showPods;
        Action leftState2 = this.leftState;
        Action rightState2 = this.rightState;
        PrefsSupplier settings2 = this.settings;
        boolean isCase2 = this.isCase;
        boolean isCharging2 = this.isCharging;
        int batteryLevel2 = this.batteryLevel;
        Action caseState2 = this.caseState;
        Action rightBattery2 = this.rightBattery;
        float scale2 = this.scale;
        Action progressA2 = this.progressA;
        Action progressB2 = this.progressB;
        Action progressC2 = this.progressC;
        boolean animating2 = this.animating;
        String label2 = this.label;
        BatteryParams params2 = this.params;
        SheetState sheetState2 = this.sheetState;
        ActionFunction onDismiss2 = this.onDismiss;
        int selection2 = this.selection;
        ActionFunction onSelect2 = this.onSelect;
        EarphonePref shape2 = this.shape;
        String subtitle2 = this.subtitle;
        boolean compact2 = this.compact;
        Function2 contentSlot2 = this.contentSlot;
        ActionFunction onRetry2 = this.onRetry;
        Action alphaState2 = this.alphaState;
        Action alphaStateB2 = this.alphaStateB;
        PodScope scope2 = this.scope;
        MutableState loading2 = this.loading;
        MutableState error2 = this.error;
        TextMetricsProvider paddingScope = (TextMetricsProvider) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit of 6 is set, the caller left the scope's change state unknown, so the
        // composer is asked: 4 means changed, 2 means same. For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingScope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18. With changed 18 (bits 16 and 2 set, bit
        // 0 clear) the second argument is false; with changed 4 it is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // With data present the card gets zero padding; otherwise the padding is built from
            // the scope's bottom inset.
            Insets insets = hasData2 ? new Insets(0.0F, 0.0F, 0.0F, 0.0F) : ModifierPaddingKt.paddingValues(0.0F, paddingScope.bottomInset(), 7);
            ModifierCompanion companion = ModifierDefaults.companion;
            // Chain order: a background from timestamp2 and the default shape, then the model's
            // modifier (or an empty one when model2 is null), then the insets.
            Modifier2 modifier = ModifierPaddingKt.padding(BatteryPanel.background(companion, timestamp2, BatteryPanel.defaultShape)
                    .then(model2 != null ? ModifierPaddingKt.modifierOf(model2) : EmptyModifier.INSTANCE), insets);
            IntrinsicMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier2 materialized = DeviceUtilsKt.resolveModifierScoped(composer, modifier);
            ComposeNodeFactory factory = ComposeNodeKeys.factory;
            // Emit the box node that hosts the card
            composer.startReusableNode();
            // While inserting, a new node is created with the factory; otherwise the existing node
            // is reused, and the updates below apply to either.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The layout policy, local map, key hash and modifier are written into the node before
            // any child is emitted.
            ContextMenuBuilder.update(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
            ContextMenuBuilder.update(ComposeNodeKeys.localMap, composer, localMap);
            ContextMenuBuilder.update(ComposeNodeKeys.compositeKeyHash, composer, Integer.valueOf(keyHash));
            ContextMenuBuilder.apply(ComposeNodeKeys.hashReset, composer);
            ContextMenuBuilder.update(ComposeNodeKeys.modifier, composer, materialized);
            boolean podsChanged = composer.changedInstance(pods2);
            Object podsCallback = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The pods callback is rebuilt only when the pods instance changed or nothing is
            // stored yet, so otherwise podList gets the same object on each recomposition.
            if (podsChanged || podsCallback == empty) {
                PodsLambda podsLambda = new PodsLambda(1);
                podsCallback = podsLambda;
                podsLambda.pods = pods2;
                // The fence orders the captured field write before the lambda is handed to the
                // composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(podsCallback);
            }
            ActionFunction podsAction = (ActionFunction) podsCallback;
            // Built fresh on every run and wrapped by rememberLambda under a fixed key, it carries
            // every value the list content needs.
            PodCardContent content = new PodCardContent();
            content.pods = pods2;
            content.settings = settings2;
            content.isCase = isCase2;
            content.isCharging = isCharging2;
            content.batteryLevel = batteryLevel2;
            content.caseState = caseState2;
            content.rightBattery = rightBattery2;
            content.scale = scale2;
            content.visible = visible2;
            content.progressA = progressA2;
            content.progressB = progressB2;
            content.progressC = progressC2;
            content.showPods = showPods2;
            content.animating = animating2;
            content.label = label2;
            content.address = address2;
            content.params = params2;
            content.sheetState = sheetState2;
            content.onDismiss = onDismiss2;
            content.selection = selection2;
            content.onSelect = onSelect2;
            content.shape = shape2;
            content.deviceName = deviceName2;
            content.subtitle = subtitle2;
            content.compact = compact2;
            content.contentSlot = contentSlot2;
            content.onRetry = onRetry2;
            content.alphaState = alphaState2;
            content.alphaStateB = alphaStateB2;
            content.leftState = leftState2;
            content.rightState = rightState2;
            content.scope = scope2;
            content.loading = loading2;
            content.error = error2;
            VarHandle.storeStoreFence();
            PodWidgets.podList(1, 24624, 15340, null, null, ComposableLambdas.rememberLambda(681705361, content, composer), podsAction,
                    composer, companion, null, null, null, theme2, null, null, false);
            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell which branch was emitted. The empty group keeps the structure balanced.
            if (showPods2) {
                composer.startReplaceGroup(63257294);
                Object toggle = composer.rememberedValue();
                // The toggle is stored only when the slot is empty, so it keeps the loading and
                // error states from its first composition.
                if (toggle == empty) {
                    toggle = new OnboardingStateAction(loading2, error2, 3);
                    composer.updateRememberedValue(toggle);
                }
                PodPanels.sideControls(leftState2, (Action) (FunctionReferenceBase) toggle, rightState2, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(63535984);
                composer.end(false);
            }
            // Closes the node begun by startReusableNode, after all of its children.
            composer.end(true);
            List options = PodPanels.dialogOptions;
            // The non-short-circuit or makes both change checks run every time, so their slots are
            // used in the same order on each composition.
            boolean titleChanged = composer.changedValue(visible2) | composer.changed(titleState2);
            Object titleCallback = composer.rememberedValue();
            if (titleChanged || titleCallback == empty) {
                ActionLambda titleLambda = new ActionLambda(2);
                titleCallback = titleLambda;
                titleLambda.visible = visible2;
                titleLambda.titleState = titleState2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(titleCallback);
            }
            HuaweiPodsUiKt.UpdateDialog(enabled2, visible2, options, (Action) titleCallback, onClick2, composer, 0);
            // The current error and loading values go to the image dialog as its first and sixth
            // arguments.
            boolean errorShown = (Boolean) error2.getValue();
            boolean loadingShown = (Boolean) loading2.getValue();
            Object dismiss = composer.rememberedValue();
            // Like the toggle, the dismiss action is created once and then reused.
            if (dismiss == empty) {
                dismiss = new OnboardingStateAction(loading2, error2, 4);
                composer.updateRememberedValue(dismiss);
            }
            Action dismissAction = (Action) (FunctionReferenceBase) dismiss;
            boolean saverChanged = composer.changed(imageSaver2);
            Object saver = composer.rememberedValue();
            // The saver lambda is rebuilt when imageSaver2 changes, and it captures the same
            // loading and error states as the toggle.
            if (saverChanged || saver == empty) {
                ImageSaverLambda imageSaverLambda = new ImageSaverLambda();
                saver = imageSaverLambda;
                imageSaverLambda.imageSaver = imageSaver2;
                imageSaverLambda.loading = loading2;
                imageSaverLambda.error = error2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(saver);
            }
            PodWidgets.imageDialog(errorShown, items2, deviceName2, address2, colors2, loadingShown, dismissAction,
                    (SettingsSetter) saver, composer, 1572864);
        } else {
            // Nothing relevant changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
