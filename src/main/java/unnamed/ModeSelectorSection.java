/*
 * Shows a selector of five presets for a device address, backed by one remembered nullable state.
 * ModeSelector passes a loader holding that state to deviceEffect and looks up the preset that
 * matches the state's selected id. It then emits a full-width column with an option selector and a
 * device control block. The loader, the selection handler and the control updater all hold the
 * same state object and are rebuilt when their inputs change. After the group ends, the restart
 * scope receives a lambda that keeps the same address.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class ModeSelectorSection {
    /**
     * The list order is the order the selector shows and also the order in which presets are
     * matched. The first argument of each preset is the id compared with selectedId.
     */
    public static final List modeItems = CollectionsKt.listOf(new FreeArcPreset[]{new FreeArcPreset(1, 2131361895), new FreeArcPreset(10, 2131361992), new FreeArcPreset(2, 2131361893),
            new FreeArcPreset(3, 2131361896), new FreeArcPreset(9, 2131361894)});

    public static final void ModeSelector(String address, Composer composer, int changed) {
        composer.startRestartGroup(540282298);
        // Bit 4 marks the address as changed and bit 2 as unchanged. mask keeps the 0xe bits, so
        // mask == 4 means the address changed.
        int dirty = changed | (composer.changed(address) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            int mask = dirty & 0xe;
            int addressChanged = mask == 4 ? 1 : 0;
            Object stateSlot = composer.rememberedValue();
            EmptyMarker sentinel = Defaults.pool;
            String hint = null;
            // A new address discards the old state and starts again from null; otherwise the
            // stored state survives recomposition.
            if (addressChanged != 0 || stateSlot == sentinel) {
                stateSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            // The loader is rebuilt whenever the context, the address or the state differ, so it
            // holds the current state for the current address.
            boolean loaderChanged = composer.changedInstance(context) | mask == 4 | composer.changed(state);
            Object loaderSlot = composer.rememberedValue();
            if (loaderChanged || loaderSlot == sentinel) {
                DeviceStateFunction loader = new DeviceStateFunction(0);
                loaderSlot = loader;
                loader.context = context;
                loader.address = address;
                loader.state = state;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(loaderSlot);
            }
            ContentLayout.deviceEffect(address, context, (Function1) loaderSlot, composer);
            // Find the preset matching the current mode, if any
            Iterator iterator = ModeSelectorSection.modeItems.iterator();
            Object found;
            FreeArcPreset preset;
            EqualizerSettings current;
            // Linear search that stops at the first preset whose id equals selectedId. It ends
            // with found set to null when no preset matches or the state is still null; with
            // selectedId 3, the fourth preset is picked.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                preset = (FreeArcPreset) found;
                current = (EqualizerSettings) state.getValue();
            } while (current == null || preset.id != current.selectedId);
            FreeArcPreset selected = (FreeArcPreset) found;
            EqualizerSettings currentState = (EqualizerSettings) state.getValue();
            // Only a non-null state that shows a hint reads the hint string. The other branch
            // opens and closes an empty group, so both cases leave a group at this point.
            if (currentState != null && currentState.showsHint()) {
                hint = Prefs.groupedString(composer, -1986664188, 2131361904, composer, false);
            } else {
                composer.startReplaceGroup(-1986592268);
                composer.end(false);
            }
            Modifier fillWidth = WeightModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            Alignment2 columnPolicy = ModifierCache.rememberModifier(Arrangement.Top, MutationPolicy.Start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            ComposeNodeKeys.instance.getClass();
            Function0 factory = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, columnPolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer keyHash = hashCode;
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, keyHash);
            ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, materialized);
            String title = ComposerUpdaters.stringResource(2131361892, composer);
            PresetLabel optionContent = new PresetLabel(21);
            // onSelect is rebuilt under the same conditions as the loader and holds the same
            // state.
            boolean selectorChanged = mask == 4 | composer.changedInstance(context) | composer.changed(state);
            Object selectorSlot = composer.rememberedValue();
            if (selectorChanged || selectorSlot == sentinel) {
                DeviceConnectAction modeChange = new DeviceConnectAction(0);
                selectorSlot = modeChange;
                modeChange.context = context;
                modeChange.address = address;
                modeChange.state = state;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(selectorSlot);
            }
            Function2 onSelect = (Function2) selectorSlot;
            SharedUi.optionSelector(title, selected, ModeSelectorSection.modeItems, optionContent, hint, onSelect, composer, 0, 0);
            DeviceModel model = DeviceModel.HUAWEI_FREEARC;
            EqualizerSettings latestState = (EqualizerSettings) state.getValue();
            boolean stateChanged = composer.changed(state);
            Object updaterSlot = composer.rememberedValue();
            // The updater depends only on the state, so a new address rebuilds it only through the
            // new state object that address produces.
            if (stateChanged || updaterSlot == sentinel) {
                StateUpdater updater = new StateUpdater(16);
                updaterSlot = updater;
                updater.state = state;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(updaterSlot);
            }
            SharedUi.deviceControls(address, model, latestState, false, false, (Function1) updaterSlot, composer, mask | 0xc30, 16);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Only a non-null scope gets the lambda, which keeps the address so the function can run
        // again with it.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RecomposeLambda recompose = new RecomposeLambda(1);
            recompose.address = address;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = recompose;
        }
    }
}
