/*
 * Renders a composable ANC-level row for a device: a clickable box shows a title and the label of
 * the current level, and tapping it opens a dialog. Three remembered MutableStates are shared by
 * the pieces. selectedLevel holds the chosen level id and is null until set. expanded controls
 * whether the dialog shows, and the row is disabled while anchored is true. ContentLayout.render
 * receives a remembered WearStateQuery holding the context, address, model and selectedLevel, and
 * the dialog body gets the same three states. Remembered slots are read in a fixed order, so
 * adding or moving a rememberedValue call shifts every slot after it.
 */
package unnamed;

import android.content.Context;

import moe.ralsarix.huaweipods.R;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AncLevelPicker {

    /**
     * The selectable levels have ids 1, 2 and 3; the search below matches selectedLevel against
     * these ids, so any other stored level falls back to the custom label.
     */
    public static final List LEVEL_OPTIONS = BluetoothUtils2.listOf(new Freebuds4ePreset[]{
            new Freebuds4ePreset(1, R.string.freebuds4e_anc_option_off),
            new Freebuds4ePreset(2, R.string.freebuds4e_anc_option_on),
            new Freebuds4ePreset(3, R.string.freebuds4e_anc_option_strong)});

    public static final void SelectAncLevel(final String deviceAddress, final DeviceModel deviceModel,
            Composer composer, int changed) {
        int flags;

        // Opens the restart group that endRestartGroup closes at the end, on both the executing
        // and the skipped paths.
        composer.startRestartGroup(210139566);

        flags = changed;
        // The field under mask 14 gets 4 when deviceAddress changed and 2 when not; the field
        // under mask 0x70 gets 32 or 16 for the model's ordinal in the same way.
        flags |= (composer.changed(deviceAddress) ? 4 : 2);
        flags |= (composer.changed(deviceModel.ordinal()) ? 32 : 16);

        // The second argument is false only when flags & 0x13 equals 18, meaning the address is
        // unchanged (2), the model is unchanged (16) and bit 1 is clear; otherwise the body is
        // requested. When shouldExecute returns false, the else branch skips to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Models without equalizer capability are rejected before any state is remembered.
            if (!HuaweiAncUtil.isEqualizerCapable(deviceModel)) {
                EasingCurve.throwIllegalArgument("Failed requirement.");
                return;
            }

            Context currentContext = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);

            // addrHash keeps only the address field of flags; a value of 4 (address changed)
            // forces each remembered state below to be recreated, which resets the selection, the
            // dialog and the anchor for a new device.
            int addrHash = (flags & 14);
            boolean invalidAddr = (addrHash == 4);
            Object levelState = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;

            if (invalidAddr || levelState == empty) {
                // Starts as null, so no option matches until a level is stored and the custom
                // label is shown.
                levelState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(levelState);
            }

            MutableState selectedLevel = (MutableState) levelState;

            invalidAddr = (addrHash == 4);
            Object expandedState = composer.rememberedValue();
            if (invalidAddr || expandedState == empty) {
                expandedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedState);
            }
            MutableState expanded = (MutableState) expandedState;

            invalidAddr = (addrHash == 4);
            Object anchorState = composer.rememberedValue();
            if (invalidAddr || anchorState == empty) {
                anchorState = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(anchorState);
            }
            MutableState anchored = (MutableState) anchorState;

            invalidAddr = (addrHash == 4);
            // The picker callback is rebuilt when the model field is 32 (model changed), when the
            // address changed, when the context instance differs, or when selectedLevel is a
            // different state object, so the query never keeps values from earlier arguments.
            boolean invalidCtx = ((flags & 0x70) == 32) | (invalidAddr | composer.changedInstance(currentContext));
            invalidCtx |= composer.changed(selectedLevel);

            Object pickerState = composer.rememberedValue();

            if (invalidCtx || pickerState == empty) {
                WearStateQuery query = new WearStateQuery(0);
                query.context = currentContext;
                query.stringList = deviceAddress;
                query.deviceType = deviceModel;
                query.resultFlow = selectedLevel;
                // Orders the writes to the query's fields before the query is handed to the
                // composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(query);
                pickerState = query;
            }

            ContentLayout.render(deviceAddress, currentContext, deviceModel,
                    (Function1) pickerState, composer);

            List options = LEVEL_OPTIONS;

            Freebuds4ePreset selectedOption = null;
            Iterator it = options.iterator();

            // Linear search for the option whose id equals the current level. With level 2 the
            // loop stops at the second option; with null or 5 nothing matches and selectedOption
            // stays null.
            while (it.hasNext()) {
                Object item = it.next();
                Freebuds4ePreset preset = (Freebuds4ePreset) item;
                boolean matches = false;
                Integer current = (Integer) selectedLevel.getValue();
                if (current != null && preset.id == current.intValue()) {
                    matches = true;
                }
                if (matches) {
                    selectedOption = preset;
                    break;
                }
            }

            String titleText = ComposerUpdaters.stringResource(R.string.freebuds4e_anc_mode, composer);
            String selectedLabel = null;

            // The branches open replace groups with different keys, so the slot used by
            // stringResource is kept apart from the no-selection path; end(false) closes whichever
            // group was opened.
            if (selectedOption == null) {
                composer.startReplaceGroup(-1793456240);
            } else {
                composer.startReplaceGroup(-1793456239);
                selectedLabel = ComposerUpdaters.stringResource(selectedOption.labelRes, composer);
            }
            composer.end(false);

            if (selectedLabel == null) {
                // With no matching option, the label falls back to the custom-option string, so
                // even a level outside 1 to 3 still shows text.
                selectedLabel = Prefs.resolveText(composer, 80695422,
                        R.string.freebuds4e_anc_option_custom, composer, false);
            } else {
                composer.startReplaceGroup(80693655);
                composer.end(false);
            }

            Modifier base = ModifierCompanion.INSTANCE;
            // The row takes the remaining weight, is clipped with a 12 dp value, and is disabled
            // while anchored holds true.
            Modifier sized = WeightModifiers.fillWeight(base, 1.0f);
            sized = LayerModifiers.clip(sized, DpUnit.of(12.0f));
            boolean enabled = !((Boolean) anchored.getValue()).booleanValue();
            Integer shape = Roles.of(0);

            boolean changedState = composer.changed(expanded);
            Object onClickState = composer.rememberedValue();
            // The click handler holds only the expanded state, so it is rebuilt only when that
            // state object changes.
            if (changedState || onClickState == empty) {
                ClickHandler handler = new ClickHandler(15);
                handler.state = expanded;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(handler);
                onClickState = handler;
            }

            Modifier clickable = BatteryPanel.ActionButton(sized, enabled, null, shape, null,
                    (Function0) onClickState, 10);

            // The padding is applied after the click modifier, so the padded area stays inside the
            // tappable region.
            Modifier padded = ModifierPaddingKt.padding(clickable, 24.0f, 14.0f);

            Alignment2 measurePolicy = ModifierCache.rememberModifier(
                    Arrangement.Top, MutationPolicy.Start, composer, 0);

            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier resolvedModifier = ModifierMaterializer.materialize(composer, padded);

            ComposeNodeKeys.instance.getClass();

            Function0 layoutFactory = ComposeNodeKeys.factory;

            // Emits the layout node, using createNode on first insertion and useNode when reusing;
            // the set calls then update its measure policy, locals, key hash and modifier.
            // composer.end(true) closes the node after both Text children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, localMap);
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, Integer.valueOf(hash));
            ComposerUpdaters.initialize(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, resolvedModifier);

            CompositionLocal themeLocal = ThemeLocals.colors;
            AppColors scheme = (AppColors) composer.consume(themeLocal);

            // The title is drawn in the theme's primary color and the selected label below it in
            // onSurface.
            long titleColor = scheme.primary();
            CompositionLocal contentColorLocal = TypeLocals.typography;
            ContentColorProvider contentColors = (ContentColorProvider) composer.consume(contentColorLocal);
            TextView2.Text(titleText, null, titleColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, contentColors.current(), composer, 0, 0, 131066);

            AppColors scheme2 = (AppColors) composer.consume(themeLocal);
            long labelColor = scheme2.onSurface();
            ContentColorProvider contentColors2 = (ContentColorProvider) composer.consume(contentColorLocal);
            TextView2.Text(selectedLabel, null, labelColor, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, contentColors2.primaryTint(), composer, 0, 0, 131066);

            composer.end(true);

            // Read after the row has been emitted; the dialog is visible while this is true.
            boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();

            boolean changedExpanded = composer.changed(anchored);
            changedExpanded |= composer.changed(expanded);
            Object onDismissState = composer.rememberedValue();
            // The dismiss callback holds both anchored and expanded, so it is rebuilt when either
            // state object changes.
            if (changedExpanded || onDismissState == empty) {
                ActionFunctionHolder holder = new ActionFunctionHolder(2);
                holder.sourceState = anchored;
                holder.targetState = expanded;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(holder);
                onDismissState = holder;
            }

            Function0 onDismiss = (Function0) onDismissState;

            // The dialog body is built anew on each execution and wrapped by
            // rememberComposableLambda under a fixed key; it receives the same three states along
            // with the context, address and model.
            EarbudsComposable dropdownContent = new EarbudsComposable(0);
            dropdownContent.state = expanded;
            dropdownContent.context = currentContext;
            dropdownContent.address = deviceAddress;
            dropdownContent.enabledState = anchored;
            dropdownContent.status = deviceModel;
            dropdownContent.selectedState = selectedLevel;
            VarHandle.storeStoreFence();

            Dialogs.SuperDialog(isExpanded, null, titleText, 0L, selectedLabel, 0L, 0L,
                    false, onDismiss, null, 0L, 0L, false, false, ComposableLambdaKt.rememberComposableLambda(962417408,
                            dropdownContent, composer), composer, 0, 16106);

        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns non-null when this scope can be recomposed later; the block
        // keeps the address and model so the call can be repeated with the same arguments.
        RestartScope scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            ScopeUpdateBlock block = new ScopeUpdateBlock(0);
            block.address = deviceAddress;
            block.model = deviceModel;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = block;
        }
    }
}
