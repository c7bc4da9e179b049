/*
 * Composable row renderer for a list of device model rows. It is invoked with a row scope, a row
 * index, the composer and changed flags. It looks up that row's models in groups and lays them out
 * as equally weighted text cards spaced 8 apart. Each card's click callback is remembered and
 * rebuilt only when the current device, the select handler or the model changes. The three fields
 * must be set before the first invocation.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class DeviceListContent implements Function4 {
    public List groups;
    public BluetoothDevice device;
    public Function2 context;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RowArea rowScope = (RowArea) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        Function2 onSelect = this.context;
        BluetoothDevice currentDevice = this.device;
        // Flags for the row scope and the index are computed only when the caller left their bits
        // at zero. In that case the composer is asked whether the value changed, and 4 or 2 (32 or
        // 16 for the index) is ORed in.
        if ((i & 6) == 0) {
            if (composer.changed(rowScope)) {
                i |= 4;
            } else {
                i |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (composer.changedInt(intValue)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // When the composer declines to execute, the whole group is skipped and the previously
        // emitted content is kept.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            List list = (List) groups.get(intValue);
            composer.startGroup(902284428);
            Modifier modifier = WeightModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
            IntrinsicMeasurePolicy measurePolicy = Alignment2.rowPolicy(Arrangement.spacedBy(8.0f), MutationPolicy.Top, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier resolvedModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeKeys.instance.getClass();
            Function0 composeNodeFactory = ComposeNodeKeys.factory;
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused, and the setters below update its measure policy,
            // locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
            ComposerUpdaters.set(ComposeNodeKeys.locals, composer, locals);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, valueOf);
            ComposerUpdaters.apply(ComposeNodeKeys.keyHashUpdate, composer);
            ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, resolvedModifier);
            composer.startGroup(1944286269);
            for (DeviceModel model : (List<DeviceModel>) list) {
                HuaweiDeviceCapabilities info = HuaweiAncUtil.getModelSpec(model);
                // The display name is the model spec's name with a leading brand prefix removed,
                // or "Unsupported" when the model has no spec. If removing the prefix leaves a
                // blank name, the full name is used instead.
                String name = Strings.removePrefix(info != null ? info.displayName : "Unsupported", "HUAWEI ");
                if (Strings.isBlank(name)) {
                    HuaweiDeviceCapabilities fallbackInfo = HuaweiAncUtil.getModelSpec(model);
                    name = fallbackInfo != null ? fallbackInfo.displayName : "Unsupported";
                }
                boolean z = composer.changedInstance(currentDevice) | composer.changed(onSelect) | composer.changedInt(model.ordinal());
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt when any key changed or nothing has been remembered yet,
                // so each card's click captures the latest device and handler.
                if (z || remembered == Defaults.pool) {
                    DeviceSelectCallback callback = new DeviceSelectCallback();
                    remembered = callback;
                    callback.device = currentDevice;
                    callback.handler = onSelect;
                    callback.model = model;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                if (!(1.0F > 0.0)) {
                    EasingCurve.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Each card gets weight 1 and a minimum height of 48.
                Modifier cardModifier = WeightModifiers.heightIn(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0f, 0.0f, 2);
                PodsUtils.TextCard(name, action, cardModifier, false, 0.0f, 0.0f, 0.0f, ActionButtonsKt.colors(composer), null, null, composer, 0, 1912);
            }
            composer.endGroup(false);
            // A row with a single model gets a spacer of the same weight, so the lone card fills
            // half the row instead of all of it.
            if (list.size() == 1) {
                composer.startGroup(143940603);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    EasingCurve.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                SpacerKt.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                composer.endGroup(false);
            } else {
                composer.startGroup(144020366);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
