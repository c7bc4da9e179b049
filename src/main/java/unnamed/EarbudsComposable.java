/*
 * Holds four unrelated bodies behind one Function2, picked by label. Labels 0 and 2 are composable
 * content called with a Composer and change flags; label 1 and the default take an enabled flag
 * and a result callback and talk to the earbuds. Label 0 builds a column with one clickable row
 * and switch per entry of AncLevelPicker.LEVEL_OPTIONS, and label 2 builds a row of two text
 * cards. Label 1 sends a command and query pair through BluetoothSender, while the default sends a
 * pinch command through ConnectionManager. The creator fills the Object fields before invoke, and
 * each branch casts them to the types its label expects.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Shared lambda for several earbud settings pieces; {@link #label} selects which body runs.
 */
public final class EarbudsComposable implements Function2 {
    /**
     * Every label reuses these fields with different types: address is a String in labels 0, 2 and
     * default but a BluetoothDevice in label 1; status is a DeviceModel, CommandBuilder or
     * DeviceSession; state, enabledState and selectedState are MutableStates except in the default
     * branch, where they hold the PinchOption, the SharedPreferences and the preference key.
     * Setting the wrong type for the chosen label ends in a ClassCastException at the cast.
     */
    public Object enabledState;
    public Object selectedState;
    public Object state;
    public Object address;
    public Context context;
    public Object status;
    public final int label;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final int label = this.label;
        final ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
        // Compared against rememberedValue below; when they are equal, nothing is stored in that
        // slot yet, so a new action is built.
        final EmptyMarker empty = Defaults.pool;
        final float weight = 1.0F;
        final Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0: {
                final MutableState state = (MutableState) this.state;
                final Context context = this.context;
                final String address = (String) this.address;
                final MutableState enabledState = (MutableState) this.enabledState;
                final DeviceModel deviceModel = (DeviceModel) this.status;
                final MutableState selectedState = (MutableState) this.selectedState;
                final Composer composer = (Composer) p0;
                final int changedFlags = (Integer) p1;
                // The body runs only when shouldExecute accepts the change flags taken from p1's
                // low two bits; otherwise skipToGroupEnd leaves the previous output in place.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    final Modifier modifier = ModifierPaddingKt.padding(WeightModifiers.fillWidth(modifierBase, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    final Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    final Modifier scopedModifier = ModifierMaterializer.materialize(composer, modifier);
                    final Function0 factory = ComposeNodeKeys.factory;
                    // A node is created on first insertion or reused when recomposing, and only
                    // then are its measure policy, locals, key hash and modifier written; it stays
                    // open until the final end(true), so the rows emitted below become its
                    // children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, columnPolicy);
                    ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
                    final Integer boxedKeyHash = keyHash;
                    ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, boxedKeyHash);
                    ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
                    ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, scopedModifier);
                    // This replace group wraps the loop and is closed by end(false) before the
                    // column's end(true); the closing order must mirror the opening order.
                    composer.startReplaceGroup(-1556754991);
                    for (final Freebuds4ePreset freebuds4ePreset : (List<Freebuds4ePreset>) AncLevelPicker.LEVEL_OPTIONS) {
                        final int id = freebuds4ePreset.id;
                        final Integer selectedId = (Integer) selectedState.getValue();
                        final boolean selected;
                        // A preset counts as selected only when selectedState holds a non-null
                        // Integer equal to its id; with selectedId 2, only the preset whose id is
                        // 2 is selected, and a null value selects none.
                        if (selectedId == null || id != selectedId.intValue()) {
                            selected = false;
                        }
                        else {
                            selected = true;
                        }
                        final Modifier withColorFilter = LayerModifiers.clip(WeightModifiers.fillWidth(modifierBase, 1.0F), DpUnit.of(12.0F));
                        // Rows accept clicks only while enabledState holds false, and the switch
                        // below uses the same negation for its enabled flag.
                        final boolean clickable = !(Boolean) enabledState.getValue();
                        final Integer role = Roles.of(3);
                        // Bitwise | instead of || makes every changed call run on each pass, so
                        // the composer checks all eight inputs in the same order every time; if
                        // any of them differs, the remembered action is rebuilt.
                        final boolean invalid = composer.changed(selected) | composer.changed(state) | composer.changedInstance(context)
                                | composer.changed(address) | composer.changed(enabledState) | composer.changed(deviceModel.ordinal())
                                | composer.changed(freebuds4ePreset) | composer.changed(selectedState);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The action captures the preset, device data and all three states,
                            // which is why each of them appears in the change check above.
                            final ConnectDeviceAction connectDeviceAction = new ConnectDeviceAction();
                            remembered = connectDeviceAction;
                            connectDeviceAction.isDisconnecting = selected;
                            connectDeviceAction.context = context;
                            connectDeviceAction.address = address;
                            connectDeviceAction.store = deviceModel;
                            connectDeviceAction.pairInfo = freebuds4ePreset;
                            connectDeviceAction.connectingState = state;
                            connectDeviceAction.connectedState = enabledState;
                            connectDeviceAction.failedState = selectedState;
                            // The fence orders the field writes before the action is handed to the
                            // composer, so whoever reads the stored object sees its fields filled
                            // in; the later fences in this class serve the same purpose.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered action becomes the row's click handler, and the clipped,
                        // full-width modifier is then padded 12 on both axes.
                        final Modifier rowModifier = ModifierPaddingKt.paddingSymmetric(BatteryPanel.clickable(withColorFilter, clickable, null, role, null, (Function0) remembered, 10), 12.0F, 12.0F);
                        final VerticalBias centerVertically = MutationPolicy.CenterVertically;
                        final Alignment2 rowPolicy = Alignment2.rowPolicy(Arrangement.Start, centerVertically, composer, 48);
                        final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        final Modifier scopedRowModifier = ModifierMaterializer.materialize(composer, rowModifier);
                        final Function0 rowFactory = ComposeNodeKeys.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, rowPolicy);
                        ComposerUpdaters.set(ComposeNodeKeys.locals, composer, rowLocals);
                        final Integer boxedRowKeyHash = rowKeyHash;
                        ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, boxedRowKeyHash);
                        ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
                        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, scopedRowModifier);
                        // The preset's label text is resolved from labelRes, and its style comes
                        // from the typography local read through consume.
                        TextView2.render(ComposerUpdaters.getString(freebuds4ePreset.labelRes, composer), new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ContentColorProvider) composer.consume(TypeLocals.typography)).style(), composer, 0, 0, 131068);
                        ToggleSwitch.toggle(ToggleStates.of(selected), null, null, null, !(Boolean) enabledState.getValue(), composer, 48, 12);
                        // Closes the row node opened for this preset, so each iteration opens and
                        // closes exactly one row.
                        composer.end(true);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final BluetoothDevice device = (BluetoothDevice) this.address;
                final Context context = this.context;
                final CommandBuilder builder = (CommandBuilder) this.status;
                final MutableState state = (MutableState) this.state;
                final MutableState enabledState = (MutableState) this.enabledState;
                final MutableState selectedState = (MutableState) this.selectedState;
                final boolean enabled = (Boolean) p0;
                final Function1 callback = (Function1) p1;
                // Without a device the callback receives FALSE at once and nothing is sent.
                if (device == null) {
                    callback.invoke(Boolean.FALSE);
                }
                else {
                    final DeviceModel defaultModel = BluetoothSender.defaultModel;
                    // The handler gets the builder, flag, device, caller callback and the three
                    // states, and it is passed to sendCommand as the last argument to receive the
                    // result.
                    final CommandResultHandler handler = new CommandResultHandler();
                    handler.builder = builder;
                    handler.enabled = enabled;
                    handler.context = context;
                    handler.device = device;
                    handler.callback = callback;
                    handler.state = state;
                    handler.enabledState = enabledState;
                    handler.selectedState = selectedState;
                    VarHandle.storeStoreFence();
                    // The command for the requested flag and a follow-up query both come from the
                    // same builder, and the parser, which is given that builder and flag too,
                    // travels with them into sendCommand.
                    final byte[] command = builder.buildCommand(enabled);
                    final byte[] query = builder.buildQuery();
                    final ResponseParser parser = new ResponseParser(3);
                    parser.builder = builder;
                    parser.enabled = enabled;
                    VarHandle.storeStoreFence();
                    BluetoothSender.sendCommand(context, device, command, query, parser, handler);
                }
                return unit;
            }
            case 2: {
                final MutableState state = (MutableState) this.state;
                final DeviceSession session = (DeviceSession) this.status;
                final Context context = this.context;
                final String address = (String) this.address;
                final State enabledState = (MutableState) this.enabledState;
                final MutableState selectedState = (MutableState) this.selectedState;
                final Composer composer = (Composer) p0;
                final int changedFlags = (Integer) p1;
                // Uses the same skip check and node sequence as label 0, here for a single row
                // whose children are two text cards spaced 8 apart.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    final Modifier modifier = ModifierPaddingKt.padding(WeightModifiers.fillWidth(modifierBase, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    final Alignment2 rowPolicy = Alignment2.rowPolicy(Arrangement.spacedBy(8.0F), MutationPolicy.CenterVertically, composer, 6);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    final Modifier scopedModifier = ModifierMaterializer.materialize(composer, modifier);
                    final Function0 factory = ComposeNodeKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, rowPolicy);
                    ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
                    final Integer boxedKeyHash = keyHash;
                    ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, boxedKeyHash);
                    ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
                    ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, scopedModifier);
                    final String firstText = ComposerUpdaters.getString(2131361832, composer);
                    // The first card is enabled only while enabledState holds false.
                    final boolean firstEnabled = !(Boolean) enabledState.getValue();
                    if (!(1.0F > 0.0)) {
                        EasingCurve.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    final Modifier firstModifier = WeightModifiers.minHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F, 0.0F, 2);
                    final boolean stateChanged = composer.changed(state);
                    Object firstAction = composer.rememberedValue();
                    // The ClickHandler captures only state, so a change to state alone is enough
                    // to rebuild it.
                    if (stateChanged || firstAction == empty) {
                        final ClickHandler clickAction = new ClickHandler(19);
                        firstAction = clickAction;
                        clickAction.state = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(firstAction);
                    }
                    PodsUtils.TextCard(firstText, (Function0) firstAction, firstModifier, firstEnabled, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2032);
                    final String secondText = ComposerUpdaters.getString(2131361847, composer);
                    // The second card also needs a session, so with a null session it stays
                    // disabled even when enabledState is false.
                    final boolean secondEnabled = session != null && !(Boolean) enabledState.getValue();
                    if (!(1.0F > 0.0)) {
                        EasingCurve.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    final Modifier secondModifier = WeightModifiers.minHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 48.0F, 0.0F, 2);
                    // The ConfirmAction depends on six inputs, which are all checked with bitwise
                    // | so each changed call runs; any difference rebuilds the action.
                    final boolean invalid = composer.changedInstance(session) | composer.changedInstance(context) | composer.changed(address)
                            | composer.changed(enabledState) | composer.changed(state) | composer.changed(selectedState);
                    Object secondAction = composer.rememberedValue();
                    if (invalid || secondAction == empty) {
                        final ConfirmAction confirmAction = new ConfirmAction(0);
                        secondAction = confirmAction;
                        confirmAction.session = session;
                        confirmAction.context = context;
                        confirmAction.address = address;
                        confirmAction.enabledState = enabledState;
                        confirmAction.state = state;
                        confirmAction.selectedState = selectedState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(secondAction);
                    }
                    PodsUtils.TextCard(secondText, (Function0) secondAction, secondModifier, secondEnabled, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2032);
                    // Closes the row node; this branch opens no replace group, so one end call
                    // balances the node start.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Context context = this.context;
                final DeviceModel deviceModel = (DeviceModel) this.status;
                final String address = (String) this.address;
                final PinchOption pinchOption = (PinchOption) this.state;
                final SharedPreferences prefs = (SharedPreferences) this.enabledState;
                final String key = (String) this.selectedState;
                final boolean enabled = (Boolean) p0;
                final Function1 callback = (Function1) p1;
                // resultCallback bundles the caller's callback with the preference object, key and
                // requested value, and every path below ends in it, either directly with FALSE or
                // as the completion passed to send.
                final PreferenceSaveCallback resultCallback = new PreferenceSaveCallback(0);
                resultCallback.prefs = prefs;
                resultCallback.prefKey = key;
                resultCallback.prefValue = enabled;
                resultCallback.callback = callback;
                VarHandle.storeStoreFence();
                // The device is looked up by address on each call; a missing device and a model
                // outside SUPPORTED_MODELS both report FALSE without sending anything.
                final BluetoothDevice device = BluetoothUtils.findDevice(context, address);
                if (device == null) {
                    resultCallback.invoke(Boolean.FALSE);
                }
                else if (!ModernEarbuds.SUPPORTED_MODELS.contains(deviceModel)) {
                    resultCallback.invoke(Boolean.FALSE);
                }
                else {
                    // The descriptive text is built from the option value and the flag; for
                    // example, pinch value 1 with enabled true gives "modern-earbuds pinch=1
                    // enabled=true".
                    ConnectionManager.send(ConnectionManager.INSTANCE, context, device, deviceModel, ModernEarbuds.buildPinchCommand(pinchOption, enabled),
                            "modern-earbuds pinch=" + pinchOption.value + " enabled=" + enabled, false, resultCallback);
                }
                return unit;
            }
        }
    }
    
    /**
     * Only label is fixed here; the other fields are assigned afterwards and must all be set for
     * the chosen label before invoke runs.
     */
    public EarbudsComposable(final int label) {
        this.label = label;
    }
}
