/*
 * Implements one two-argument function object whose behaviour is chosen by kind, with up to five
 * captured values in captureE to captureI. Kinds 0 and 4 and the default branch are composable
 * bodies: p1 is the Composer and p2 the changed bitmask. They emit layout nodes, remember click
 * actions in composer slots, and draw text and buttons. Kinds 1, 2, 3 and 6 wrap a requested state
 * or mode and a result callback in a callback object, then send a command to a Bluetooth device,
 * reporting false at once when no device is available. Kind 5 handles a tap on a mode list and may
 * open a popup menu, and kind 7 forwards to AccessRulesSection.render.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 7 have their own cases, and any other value
     * runs the default box branch.
     */
    public final int kind;
    /**
     * The types and roles of these captured values depend on kind. invoke casts them to the types
     * its branch expects, so a caller must fill them to match kind before the first call, or the
     * casts throw ClassCastException.
     */
    public Object captureE, captureF, captureG, captureH, captureI;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Compared with the value returned by nextSlot. When they match, the remember blocks below
        // treat the slot as empty and build a new action.
        EmptyMarker sentinel = Defaults.pool;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0: {
                SoundEffect selected = (SoundEffect) captureG;
                Function2 updateInfo = (Function2) captureH;
                Context context = (Context) captureE;
                MutableState dismissed = (MutableState) captureF;
                MutableState showDialog = (MutableState) captureI;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The low bit of changed, and whether its two low bits differ from 2, are passed
                // to shouldExecute. For changed = 2 the second argument is false. When
                // shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier base = ModifierPaddingKt.padding(WeightModifiers.weight(modifier, 1.0f), 0f, 0f, 0f, 12f, 7);
                    Alignment2 policy = ModifierCache.rememberModifier(
                            Arrangement.Top, MutationPolicy.Start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap ctx = composer.currentCompositionLocalMap();
                    Modifier mod = ModifierMaterializer.materialize(composer, base);
                    NodeHolder.constructor.getClass();
                    Function0 ctor = ComposeNodeKeys.factory;
                    // Node emission follows a fixed order. Start the node, create it when the
                    // composer is inserting or reuse the existing one otherwise, then apply the
                    // measure policy, composition locals, key hash, layout direction and modifier.
                    // The node stays open until its matching endGroup(true).
                    composer.startNode();
                    if (composer.inserting) composer.createNode(ctor); else composer.useNode();
                    ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, policy);
                    ComposerUpdaters.set(ComposeNodeKeys.locals, composer, ctx);
                    ComposerUpdaters.set(ComposeNodeKeys.setDensity, composer, hash);
                    ComposerUpdaters.init(ComposeNodeKeys.setLayoutDirection, composer);
                    ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, mod);
                    // This replaceable group wraps the per-entry loop. It is closed by
                    // endGroup(false) after the loop, before endGroup(true) closes the outer node,
                    // so closing mirrors opening.
                    composer.startReplaceableGroup(588614335);

                    // Draws one clickable card per SoundEffect entry, in entry order. isSelected
                    // marks the card whose entry is the captured selection.
                    Iterator it = ((Iterable) SoundEffect.entries).iterator();
                    while (it.hasNext()) {
                        SoundEffect mode = (SoundEffect) it.next();
                        boolean isSelected = mode == selected;
                        Modifier rowMod = LayerModifiers.clip(
                                WeightModifiers.weight(modifier, 1.0f), DpUnit.of(12f));
                        // Cards are disabled while the dismissed state holds true. The same
                        // negated value is also passed to vi2.a below.
                        boolean enabled = !((Boolean) dismissed.getValue());
                        RoundedShape shape = RoundedShape.of(3);
                        // Each key is checked against what this position recorded before. The
                        // bitwise | is used instead of || so that every changed call runs on every
                        // pass, even after an earlier one reports a change.
                        boolean keyed = composer.changed(isSelected) | composer.changed(updateInfo)
                                | composer.changed(mode.ordinal()) | composer.changedInstance(context);
                        Object rememberedAction = composer.nextSlot();
                        // A new action is built when any key changed or the slot is empty, stored
                        // with updateValue and used. Otherwise the stored action is reused, so a
                        // click always carries the selection, callback, entry and context from the
                        // latest key change.
                        if (keyed || rememberedAction == sentinel) {
                            DialogDismissAction action = new DialogDismissAction();
                            action.skipPrompt = isSelected;
                            action.updateInfo = updateInfo;
                            action.prefsTimestamp = mode;
                            action.showDialog = showDialog;
                            action.dismissed = dismissed;
                            action.prefsHolder = context;
                            // Keeps the field writes above ordered before the store that publishes
                            // the action to the slot.
                            VarHandle.storeStoreFence();
                            composer.updateValue(action);
                            rememberedAction = action;
                        }
                        // The remembered object is cast to Function0 and passed as the card's
                        // click handler.
                        Modifier cardMod = BatteryPanel.Button(rowMod, enabled, null, shape, null, (Function0) rememberedAction, 10);
                        Modifier inner = ModifierPaddingKt.paddingSize(cardMod, 12f, 12f);

                        Alignment2 colPolicy = ModifierCache.rememberModifier(
                                Arrangement.Top, MutationPolicy.CenterHorizontally, composer, 48);
                        int colHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap colCtx = composer.currentCompositionLocalMap();
                        Modifier colMod = ModifierMaterializer.materialize(composer, inner);
                        NodeHolder.constructor.getClass();
                        Function0 colCtor = ComposeNodeKeys.factory;
                        composer.startNode();
                        if (composer.inserting) composer.createNode(colCtor); else composer.useNode();
                        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, colPolicy);
                        ComposerUpdaters.set(ComposeNodeKeys.locals, composer, colCtx);
                        ComposerUpdaters.set(ComposeNodeKeys.setDensity, composer, colHash);
                        ComposerUpdaters.init(ComposeNodeKeys.setLayoutDirection, composer);
                        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, colMod);
                        // The label resource is picked by entry ordinal. Only ordinals 0 to 3 have
                        // a label; any other ordinal calls Failures.unreachable and makes invoke
                        // return null.
                        int labelRes;
                        switch (mode.ordinal()) {
                            case 0: labelRes = 2131361895; break;
                            case 1: labelRes = 2131361893; break;
                            case 2: labelRes = 2131361896; break;
                            case 3: labelRes = 2131361894; break;
                            default:
                                Failures.unreachable();
                                return null;
                        }
                        TextView2.Text(ComposerUpdaters.stringResource(labelRes, composer),
                                new WeightModifier(1f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ContentColorProvider) composer.consume(TypeLocals.typography)).getColor(), composer, 0, 0, 131068);
                        vi2.a(isSelected, null, null, null,
                                !((Boolean) dismissed.getValue()), composer, 48, 12);
                        // Closes this entry's card column node, so each loop pass opens and closes
                        // exactly one node.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Context context = (Context) captureE;
                String address = (String) captureG;
                DeviceModel model = (DeviceModel) captureH;
                SharedPreferences prefs = (SharedPreferences) captureI;
                MutableState dismissed = (MutableState) captureF;
                boolean on = (Boolean) p1;
                Function1 callback = (Function1) p2;
                // This result handler carries prefs, address, model, the requested state, the
                // caller's callback and the dismissed state. It is invoked with false directly
                // when no device matches the address; otherwise sendToggle receives it to report
                // the outcome.
                ToggleResultCallback toggleCallback = new ToggleResultCallback(1);
                toggleCallback.prefs = prefs;
                toggleCallback.address = address;
                toggleCallback.model = model;
                toggleCallback.enabled = on;
                toggleCallback.callback = callback;
                toggleCallback.state = dismissed;
                VarHandle.storeStoreFence();
                // The device is resolved by the captured address on every call, not cached.
                BluetoothDevice device = DeviceLookup.findDevice(context, address);
                if (device == null) {
                    toggleCallback.invoke(false);
                } else {
                    ConnectionManager profile = ConnectionManager.INSTANCE;
                    BudsCommands.sendToggle(context, device, model, on, toggleCallback);
                }
                return unit;
            }
            case 2: {
                BluetoothDevice device = (BluetoothDevice) captureG;
                Context context = (Context) captureE;
                MutableState updaterFlag = (MutableState) captureF;
                MutableState errorFlag = (MutableState) captureI;
                MutableState busyFlag = (MutableState) captureH;
                SpatialMode mode = (SpatialMode) p1;
                Function1 callback = (Function1) p2;
                // A null captured device fails fast: the caller's callback gets false and nothing
                // is sent.
                if (device == null) {
                    callback.invoke(false);
                } else {
                    DeviceModel model = FreeBudsCommands.DEFAULT_MODEL;
                    // NoiseModeCallback gathers the mode, context, device, caller callback and
                    // three state holders, so sendFramed can report the result through it.
                    NoiseModeCallback modeCallback = new NoiseModeCallback(2);
                    modeCallback.mode = mode;
                    modeCallback.context = context;
                    modeCallback.device = device;
                    modeCallback.callback = callback;
                    modeCallback.updaterFlag = updaterFlag;
                    modeCallback.errorFlag = errorFlag;
                    modeCallback.busyFlag = busyFlag;
                    VarHandle.storeStoreFence();
                    byte[] bytes = mode.packet;
                    // Sends a copy of the mode's packet, so changes made to the sent array never
                    // reach the array held by the mode.
                    byte[] order = Arrays.copyOf(bytes, bytes.length);
                    // A fixed query frame parsed from hex. It is sent together with a matcher
                    // built from the same mode.
                    byte[] query = ByteUtils.hexToBytes("5A000A002BB4010118020003009B3F");
                    SpatialModeMatcher matcher = new SpatialModeMatcher(0);
                    matcher.mode = mode;
                    VarHandle.storeStoreFence();
                    FreeBudsCommands.sendFramed(context, device, order, query, matcher, modeCallback);
                }
                return unit;
            }
            case 3: {
                BluetoothDevice device = (BluetoothDevice) captureG;
                Context context = (Context) captureE;
                EarbudSide side = (EarbudSide) captureH;
                MutableState updaterFlag = (MutableState) captureF;
                MutableState errorFlag = (MutableState) captureI;
                ActionResolver mode = (ActionResolver) p1;
                Function1 callback = (Function1) p2;
                // Same fail-fast as kind 2 when no device was captured.
                if (device == null) {
                    callback.invoke(false);
                } else {
                    DeviceModel model = FreeBudsCommands.DEFAULT_MODEL;
                    // DeviceLatencyAction carries the context, device, caller callback and two
                    // state holders. The side and the chosen action go straight to sendGesture.
                    DeviceLatencyAction latencyAction = new DeviceLatencyAction(1);
                    latencyAction.context = context;
                    latencyAction.device = device;
                    latencyAction.next = callback;
                    latencyAction.enabledState = updaterFlag;
                    latencyAction.stateFlow = errorFlag;
                    VarHandle.storeStoreFence();
                    FreeBudsCommands.sendGesture(context, device, side, mode, latencyAction);
                }
                return unit;
            }
            case 4: {
                VerticalArrangement vArr = Arrangement.Top;
                MutableState dismissed = (MutableState) captureF;
                Context context = (Context) captureE;
                String address = (String) captureG;
                MutableState loading = (MutableState) captureI;
                MutableState error = (MutableState) captureH;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                HorizontalAlignment alignH = MutationPolicy.Start;
                // Same skip check on the changed bitmask as kind 0.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier base = ModifierPaddingKt.padding(WeightModifiers.weight(modifier, 1.0f), 0f, 0f, 0f, 8f, 7);
                    Alignment2 policy = ModifierCache.rememberModifier(vArr, alignH, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap ctx = composer.currentCompositionLocalMap();
                    Modifier mod = ModifierMaterializer.materialize(composer, base);
                    NodeHolder.constructor.getClass();
                    Function0 bFactory = ComposeNodeKeys.factory;
                    composer.startNode();
                    if (composer.inserting) composer.createNode(bFactory); else composer.useNode();
                    ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, policy);
                    ComposerUpdaters.set(ComposeNodeKeys.locals, composer, ctx);
                    ComposerUpdaters.set(ComposeNodeKeys.setDensity, composer, hash);
                    ComposerUpdaters.init(ComposeNodeKeys.setLayoutDirection, composer);
                    ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, mod);

                    // The status text shows only while not dismissed and the list held by captureI
                    // is empty. The other branch opens an empty group under a different key, so
                    // each branch keeps a group of its own.
                    if (!((Boolean) dismissed.getValue()) && ((List) loading.getValue()).isEmpty()) {
                        composer.startReplaceableGroup(-1271836385);
                        String statusText = ComposerUpdaters.stringResource(2131361908, composer);
                        long textColor = ((ColorTokens) composer.consume(ColorLocals.colors)).subtleColor();
                        ColorSet style = ((ContentColorProvider) composer.consume(TypeLocals.typography)).getTextStyle();
                        TextView2.Text(statusText,
                                ModifierPaddingKt.paddingAll(modifier, 12f),
                                textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1271539963);
                        composer.endGroup(false);
                    }

                    composer.startReplaceableGroup(-872299503);
                    // Draws one row per DeviceEntry in the list held by the captureI state, in
                    // list order, inside its own replaceable group.
                    Iterator it = ((List) loading.getValue()).iterator();
                    while (it.hasNext()) {
                        DeviceEntry mac = (DeviceEntry) it.next();
                        Modifier rowMod = ModifierPaddingKt.paddingSize(
                                WeightModifiers.weight(modifier, 1.0f), 12f, 8f);

                        Alignment2 rowPolicy = ModifierCache.rememberModifier(
                                Arrangement.Top, MutationPolicy.CenterHorizontally, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowCtx = composer.currentCompositionLocalMap();
                        Modifier rowMod2 = ModifierMaterializer.materialize(composer, rowMod);
                        NodeHolder.constructor.getClass();
                        Function0 rowFactory = ComposeNodeKeys.factory;
                        composer.startNode();
                        if (composer.inserting) composer.createNode(rowFactory); else composer.useNode();
                        Function2 aMeasurePolicy = ComposeNodeKeys.measurePolicy;
                        ComposerUpdaters.set(aMeasurePolicy, composer, rowPolicy);
                        Function2 bCompositionLocals = ComposeNodeKeys.locals;
                        ComposerUpdaters.set(bCompositionLocals, composer, rowCtx);
                        Function2 aDensity = ComposeNodeKeys.setDensity;
                        ComposerUpdaters.set(aDensity, composer, rowHash);
                        Function1 bLayoutDir = ComposeNodeKeys.setLayoutDirection;
                        ComposerUpdaters.init(bLayoutDir, composer);
                        Function2 bModifier = ComposeNodeKeys.modifier;
                        ComposerUpdaters.set(bModifier, composer, rowMod2);

                        // This inner column takes weight 1 and the start-aligned policy. It reuses
                        // the row's node factory and the updaters fetched just above.
                        Modifier labelMod = new WeightModifier(1f, true);
                        Alignment2 labelPolicy = ModifierCache.rememberModifier(
                                vArr, alignH, composer, 0);
                        int labelHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap labelCtx = composer.currentCompositionLocalMap();
                        Modifier labelMod2 = ModifierMaterializer.materialize(composer, labelMod);
                        composer.startNode();
                        if (composer.inserting) composer.createNode(rowFactory); else composer.useNode();
                        ComposerUpdaters.set(aMeasurePolicy, composer, labelPolicy);
                        ComposerUpdaters.set(bCompositionLocals, composer, labelCtx);
                        // setCompositeKeyHash takes both the density and layout-direction
                        // updaters, which other nodes here apply in two separate calls.
                        ComposerUpdaters.setCompositeKeyHash(labelHash, composer, aDensity, composer, bLayoutDir);
                        ComposerUpdaters.set(bModifier, composer, labelMod2);

                        String macStr = mac.address;
                        CompositionLocal contentTag = TypeLocals.typography;
                        TextView2.Text(macStr, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ContentColorProvider) composer.consume(contentTag)).getColor(), composer, 0, 0, 131070);

                        // The status line picks one of two strings from the entry's connected flag
                        // and draws it in the subtle colour.
                        boolean isEnabled = mac.connected;
                        TextView2.Text(ComposerUpdaters.stringResource(isEnabled ? 2131361907 : 2131361913, composer), null,
                                ((ColorTokens) composer.consume(ColorLocals.colors)).subtleColor(), 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, ((ContentColorProvider) composer.consume(contentTag)).getTextStyle(),
                                composer, 0, 0, 131066);
                        // Closes the inner text column; the row node stays open for the remove
                        // button.
                        composer.endGroup(true);

                        String removeText = ComposerUpdaters.stringResource(2131361910, composer);
                        boolean enabled = !((Boolean) dismissed.getValue());
                        // The remove action is rebuilt only when the captureH state or the entry
                        // instance changes. It holds the entry as receiver and that state as
                        // argument.
                        boolean keyChanged = composer.changed(error) | composer.changedInstance(mac);
                        Object action = composer.nextSlot();
                        if (keyChanged || action == sentinel) {
                            EntrySelectAction sw = new EntrySelectAction(11);
                            sw.receiver = mac;
                            sw.argument = error;
                            VarHandle.storeStoreFence();
                            composer.updateValue(sw);
                            action = sw;
                        }
                        KitButtons.textButton(removeText, (Function0) action, null,
                                enabled, 0f, 0f, 0f, null, null, null, composer, 0, 2036);

                        // Closes this entry's row node.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);

                    String connectText = ComposerUpdaters.stringResource(2131361909, composer);
                    boolean enabled = !((Boolean) dismissed.getValue());
                    Modifier btnMod = WeightModifiers.padding(
                            WeightModifiers.weight(modifier, 1.0f),
                            48f, 0f, 2);
                    // The connect action is rebuilt when the dismissed state, context, address or
                    // list state changes, and it is kept in the slot otherwise.
                    boolean keyChanged = composer.changed(dismissed) | composer.changedInstance(context)
                            | composer.changed(address) | composer.changed(loading);
                    Object action = composer.nextSlot();
                    if (keyChanged || action == sentinel) {
                        action = new ConnectAction(context, address, dismissed, loading);
                        composer.updateValue(action);
                    }
                    KitButtons.textButton(connectText, (Function0) action, btnMod,
                            enabled, 0f, 0f, 0f, null, null, null, composer, 384, 2032);

                    // Closes the outer column opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                List modes = (List) captureG;
                ModeListView modeView = (ModeListView) captureH;
                List options = (List) captureE;
                Integer selectedId = (Integer) captureF;
                ModeStrings strings = (ModeStrings) captureI;
                int pos = (Integer) p1;
                View anchor = (View) p2;
                // Maps the tapped position to a ModeCode. A missing item gives itemId -1, and the
                // tap does nothing.
                ModeCode item = (ModeCode) ByteUtils.getOrNull(pos, modes);
                int itemId = item == null ? -1 : ModeSwitchMap.$SwitchMap$unnamed$ModeCode[item.ordinal()];
                if (itemId == -1) return unit;
                // Only the mode mapped to 1 goes on to the choice popup. Any other mapped value is
                // passed straight to onModeSelected.
                if (itemId != 1) { modeView.onModeSelected.invoke(item); return unit; }
                String title = strings.emptyLabel;
                Function1 action = modeView.onChoiceSelected;
                // With no choice listener set, no popup is shown.
                if (action == null) return unit;
                // Choices are sorted with SortComparator(12), and the listener receives this same
                // sorted list.
                List choices = ByteUtils.sorted(options, new SortComparator(12));
                PopupMenu popup = new PopupMenu(modeView.getContext(), anchor, 8388613);
                // An empty list shows one disabled item carrying emptyLabel, and no click listener
                // is attached.
                if (choices.isEmpty()) {
                    popup.getMenu().add(title).setEnabled(false);
                } else {
                    Iterator it = choices.iterator();
                    int idx = 0;
                    while (it.hasNext()) {
                        Object obj = it.next();
                        int n = idx + 1;
                        // idx counts from 0 and turns negative only after int overflow, which
                        // throws through throwIndexOverflow.
                        if (idx < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        ModeChoice opt = (ModeChoice) obj;
                        // Items go in group 1, using the option id as item id and idx as order.
                        // The item whose id equals selectedId starts checked; none does when
                        // selectedId is null.
                        MenuItem item2 = popup.getMenu().add(1, opt.id, idx, opt.title);
                        item2.setCheckable(true);
                        item2.setChecked(selectedId != null && opt.id == selectedId.intValue());
                        idx = n;
                    }
                    // Makes group 1 checkable and exclusive, so checking one item unchecks the
                    // others.
                    popup.getMenu().setGroupCheckable(1, true, true);
                    ChoiceClickListener listener = new ChoiceClickListener();
                    listener.choices = choices;
                    listener.callback = action;
                    VarHandle.storeStoreFence();
                    popup.setOnMenuItemClickListener(listener);
                }
                popup.show();
                return unit;
            }
            case 6: {
                Context context = (Context) captureE;
                DeviceModel model = (DeviceModel) captureG;
                String address = (String) captureH;
                SharedPreferences prefs = (SharedPreferences) captureF;
                String prefKey = (String) captureI;
                boolean on = (Boolean) p1;
                Function1 callback = (Function1) p2;
                // PreferenceSaveCallback carries prefs, key, the requested value and the caller's
                // callback. It gets false, with nothing sent, when no connected device matches the
                // address or the model is not in tripleTapModels.
                PreferenceSaveCallback swipeCallback = new PreferenceSaveCallback(1);
                swipeCallback.prefs = prefs;
                swipeCallback.prefKey = prefKey;
                swipeCallback.prefValue = on;
                swipeCallback.callback = callback;
                VarHandle.storeStoreFence();
                BluetoothDevice device = DeviceLookup.findConnectedDevice(context, address);
                if (device == null) {
                    swipeCallback.invoke(false);
                } else if (!HuaweiCommands.tripleTapModels.contains(model)) {
                    swipeCallback.invoke(false);
                } else {
                    // The level byte is 0 when on is true and (byte) 255 otherwise, which is -1 as
                    // a signed Java byte. It appears twice in the frame, and the array returned by
                    // appendCrc16 is what gets sent.
                    byte level = (byte) (on ? 0 : 255);
                    byte[] flags = {(byte) 0x5A, 0x00, 0x09, 0x00, 0x2B, 0x1E, 0x01, 0x01, level, 0x02, 0x02, level};
                    byte[] commandBytes = HuaweiCommands.appendCrc16(flags);
                    String label = "modern-earbuds swipe-volume enabled=" + on;
                    ConnectionManager.send(ConnectionManager.INSTANCE, context, device, model, commandBytes, label, false, swipeCallback);
                }
                return unit;
            }
            case 7: {
                String address = (String) captureG;
                Object ctxObj = captureE;
                List accessRules = (List) captureF;
                Function2Holder holder = (Function2Holder) captureI;
                Function2 onChange = (Function2) captureH;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only touched by getClass, which throws when it is null. render receives
                // flags from ChangedFlags.update(1) instead of the caller's bitmask.
                AccessRulesSection.render(address, ctxObj, accessRules, holder, onChange, composer, ChangedFlags.update(1));
                return unit;
            }
            // Any kind outside 0 to 7 lands here. It draws a box whose positioning callback works
            // on uiState and which hosts innerContent and then the callback content.
            default: {
                Modifier modMod = (Modifier) captureG;
                MutableState uiState = (MutableState) captureF;
                ContentComposable innerContent = (ContentComposable) captureH;
                Function3 callback = (Function3) captureE;
                Function0 onClick = (Function0) captureI;
                Composer atoms = (Composer) p1;
                int bits = (Integer) p2;
                if (atoms.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    // Remembered with no keys, so the StateUpdater is built only when the slot is
                    // empty and then reused on every later pass.
                    Object tapAction = atoms.nextSlot();
                    if (tapAction == sentinel) {
                        StateUpdater tapRecorder = new StateUpdater(24);
                        tapRecorder.state = uiState;
                        VarHandle.storeStoreFence();
                        atoms.updateValue(tapRecorder);
                        tapAction = tapRecorder;
                    }
                    // The remembered StateUpdater, built around uiState, is the callback given to
                    // onGloballyPositioned.
                    Modifier boxMod = PositionedElement.onGloballyPositioned(modMod, (Function1) tapAction);
                    IntrinsicMeasurePolicy boxPolicy = BoxMeasurePolicies.create(MutationPolicy.TopStart, true);
                    int rowHash = Long.hashCode(atoms.compoundKeyHash);
                    CompositionLocalMap boxCtx = atoms.currentCompositionLocalMap();
                    Modifier boxMod2 = ModifierMaterializer.materialize(atoms, boxMod);
                    NodeHolder.constructor.getClass();
                    Function0 bFactory = ComposeNodeKeys.factory;
                    atoms.startNode();
                    if (atoms.inserting) atoms.createNode(bFactory); else atoms.useNode();
                    ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, atoms, boxPolicy);
                    ComposerUpdaters.set(ComposeNodeKeys.locals, atoms, boxCtx);
                    ComposerUpdaters.set(ComposeNodeKeys.setDensity, atoms, rowHash);
                    ComposerUpdaters.init(ComposeNodeKeys.setLayoutDirection, atoms);
                    ComposerUpdaters.set(ComposeNodeKeys.modifier, atoms, boxMod2);
                    // Children run in order: innerContent with flags 0, then callback with onClick
                    // and flags 6. Both run inside the box node that endGroup(true) closes.
                    innerContent.invoke(atoms, 0);
                    callback.invoke(onClick, atoms, 6);
                    atoms.endGroup(true);
                } else {
                    atoms.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
