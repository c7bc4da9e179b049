/*
 * Composable body that lays out a top-aligned, start-aligned column with one menu item per
 * SettingCategory that passes a code filter, marking the item equal to selected. Categories whose
 * code is below 200 appear only when config.supportedCodes lists that code, while codes of 200 and
 * above always appear. Each item gets a remembered SettingAction holding the device, context,
 * category and five state holders, rebuilt only when one of those inputs changes. isEnabled is
 * passed unchanged to every item.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * The public fields are the inputs of one call; Invoke copies them into locals first, so each pass
 * works on one consistent set of values.
 */
public final class DeviceSettingsScreen implements Function2 {
    public EqualizerSettings config;
    public SettingCategory selected;
    public BluetoothDevice device;
    public MutableState primaryState;
    public MutableState secondaryState;
    public MutableState tertiaryState;
    public MutableState quaternaryState;
    public MutableState quinaryState;
    public Context context;
    public MutableState contextState;
    public boolean isEnabled;

    @Override
    public final Object Invoke(Object composerArg, Object flagsArg) {
        final EqualizerSettings config = this.config;
        SettingCategory current = selected;
        final BluetoothDevice device = this.device;
        final MutableState primaryState = this.primaryState;
        final MutableState secondaryState = this.secondaryState;
        final MutableState tertiaryState = this.tertiaryState;
        final MutableState quaternaryState = this.quaternaryState;
        // The quinaryState field is read into a local named contextState, and the contextState
        // field into snapshot2; both keep their field identity when copied into SettingAction
        // below.
        final MutableState contextState = this.quinaryState;
        final Context context = this.context;
        final MutableState snapshot2 = this.contextState;
        final boolean isEnabled = this.isEnabled;
        Composer composer2 = (Composer) composerArg;
        int flags = (Integer) flagsArg;

        // When shouldExecute declines, skipToGroupEnd keeps whatever this group emitted on the
        // previous pass instead of rebuilding the column.
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MeasurePolicy arrangement = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer2, 0);
            int keyHash = Long.hashCode(composer2.compositeKey);
            LocalMap localMap = composer2.currentLocalMap();
            Modifier column = DeviceUtilsKt.materializeModifier(composer2, EmptyModifier.INSTANCE);
            UiNode.companion.getClass();
            NodeFactory lambdaFactory = UiNodeCompanion.factory;
            composer2.startReusableNode();
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused and only its properties are set again.
            if (composer2.inserting) {
                composer2.createNode(lambdaFactory);
            } else {
                composer2.useNode();
            }
            ComposerUpdaters.set(UiNodeCompanion.measurePolicySetter, composer2, arrangement);
            ComposerUpdaters.set(UiNodeCompanion.localMapSetter, composer2, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdaters.set(UiNodeCompanion.keyHashSetter, composer2, keyHashValue);
            ComposerUpdaters.apply(UiNodeCompanion.nodeInitSetter, composer2);
            ComposerUpdaters.set(UiNodeCompanion.modifierSetter, composer2, column);
            // This replace group is closed by end(false) after the loop, and the node started
            // above is closed by end(true); the start and end calls must stay paired in this
            // order.
            composer2.startReplaceGroup(658903075);

            EntryList possibleOverrides = SettingCategory.entries;
            final ArrayList filtered = new ArrayList<>();

            // Example: a category with code 150 is kept only if supportedCodes contains 150, while
            // one with code 250 skips the check and is always kept.
            for (Object entry : possibleOverrides) {
                SettingCategory category = (SettingCategory) entry;
                int profileCode = category.code;
                if (profileCode < 200) {
                    // A null config or a null supportedCodes list falls back to an empty list,
                    // which drops every category below 200.
                    List applyOverrides = config != null ? config.supportedCodes : null;
                    List codes = applyOverrides != null ? applyOverrides
                            : EmptyList.INSTANCE;
                    // profileCode is boxed to an Integer for contains, so the list only matches
                    // Integer elements.
                    if (!codes.contains(profileCode)) {
                        continue;
                    }
                }
                filtered.add(entry);
            }
            int size = filtered.size();
            for (int j = 0; j < size; ++j) {
                SettingCategory settingCategory = (SettingCategory) filtered.get(j);
                String description = ComposerUpdaters.stringResource(DeviceUtilsKt.toStringResId(settingCategory), composer2);
                boolean isSelected = settingCategory == current;
                // The non-short-circuit | makes every changed check run on each pass, even after
                // an earlier one is already true.
                boolean changed = composer2.changedInstance(device)
                        | composer2.changed(primaryState)
                        | composer2.changed(secondaryState)
                        | composer2.changed(tertiaryState)
                        | composer2.changed(quaternaryState)
                        | composer2.changed(contextState)
                        | composer2.changedInstance(context)
                        | composer2.changed(snapshot2)
                        | composer2.changedInt(settingCategory.ordinal());

                Object action = composer2.rememberedValue();
                // A new action is built when an input differs or the slot still holds
                // Defaults.pool, meaning nothing has been remembered for it yet.
                if (changed || action == Defaults.pool) {
                    SettingAction settingAction = new SettingAction(0);
                    action = settingAction;
                    settingAction.device = device;
                    settingAction.context = context;
                    settingAction.category = settingCategory;
                    settingAction.primaryState = primaryState;
                    settingAction.secondaryState = secondaryState;
                    settingAction.tertiaryState = tertiaryState;
                    settingAction.quaternaryState = quaternaryState;
                    settingAction.quinaryState = contextState;
                    settingAction.contextState = snapshot2;
                    // The fence orders the field stores above before the store that publishes the
                    // action through updateRememberedValue.
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(action);
                }
                Utils2.menuItem(description, isSelected, (Action) action, isEnabled, composer2);
            }
            composer2.end(false);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
