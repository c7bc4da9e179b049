package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composables the device pages share: a row of selectable options and a device's equalizer controls. */
public final class SharedUi {
    private SharedUi() {
    }

    /**
     * optionSelector(title, selected, options, content, hint, onSelect): the title, one tappable
     * item per option drawn by content (option, composer, changed), then the hint when there is
     * one. A tap on another option hands it to onSelect with a callback for the earbuds' answer;
     * until that answer comes, no other option can be picked, and a failed answer shows a toast.
     */
    public static void optionSelector(String title, Object selected, List options, Function3 content, String hint,
            Function2 onSelect, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1318402125);
        Object slot = composer.rememberedValue();
        if (slot == Defaults.pool) {
            slot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(slot);
        }
        MutableState pending = (MutableState) slot;
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        text(title, ModifierCompanion.INSTANCE, composer);
        for (int i = 0; i < options.size(); i++) {
            Object option = options.get(i);
            composer.startReplaceGroup(i);
            boolean isSelected = option.equals(selected);
            Function0 onClick = () -> {
                if (pending.getValue() == null && !isSelected) {
                    pending.setValue(option);
                    Function1 done = ok -> {
                        pending.setValue(null);
                        SettingsRows.resultToast(context).invoke(ok);
                        return Unit.INSTANCE;
                    };
                    onSelect.invoke(option, done);
                }
                return Unit.INSTANCE;
            };
            Modifier item = BatteryPanel.selectable(ModifierCompanion.INSTANCE, isSelected, null, null, null, onClick, 0);
            node(item, composer);
            content.invoke(option, composer, 0);
            composer.end(true);
            composer.end(false);
        }
        if (hint != null) {
            text(hint, ModifierCompanion.INSTANCE, composer);
        }
        composer.end(false);
    }

    /**
     * deviceControls(address, model, state, flag1, flag2, onUpdate): the equalizer's band gains,
     * each with a step down and a step up (by one, as the custom EQ page steps) that change the
     * shown gains alone. onUpdate is the page's custom-EQ-saved callback, handed to the custom EQ
     * save (CustomEqSection.onSaved). Bit 32 of defaults leaves onUpdate out, and then the bands are
     * only shown. What the two flags switch is not known from the callers, so they are not used.
     */
    public static void deviceControls(String address, DeviceModel model, EqualizerSettings state, boolean flag1, boolean flag2,
            Function1 onUpdate, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1553720547);
        Function1 update = (defaults & 32) != 0 ? null : onUpdate;
        if (update != null) {
            CustomEqSection.onSaved(model, address, update);
        }
        boolean bandsChanged = composer.changed(state == null ? null : state.bands);
        Object slot = composer.rememberedValue();
        if (bandsChanged || slot == Defaults.pool) {
            slot = StateFactory.mutableStateOf(state == null ? null : state.bands);
            composer.updateRememberedValue(slot);
        }
        MutableState edited = (MutableState) slot;
        List bands = (List) edited.getValue();
        if (bands != null) {
            for (int i = 0; i < bands.size(); i++) {
                composer.startReplaceGroup(i);
                int gain = ((Number) bands.get(i)).intValue();
                text(String.valueOf(gain), ModifierCompanion.INSTANCE, composer);
                if (update != null) {
                    int index = i;
                    KitButtons.textButton("-", () -> step(bands, index, -1, edited), null, true, 0F, 0F, 0F, null, null, null,
                            composer, 0, 4);
                    KitButtons.textButton("+", () -> step(bands, index, 1, edited), null, true, 0F, 0F, 0F, null, null, null,
                            composer, 0, 4);
                }
                composer.end(false);
            }
        }
        composer.end(false);
    }

    /** Shows the bands with band index moved by delta. */
    static Object step(List bands, int index, int delta, MutableState edited) {
        List next = new ArrayList(bands);
        next.set(index, ((Number) bands.get(index)).intValue() + delta);
        edited.setValue(next);
        return Unit.INSTANCE;
    }

    static void text(String value, Modifier modifier, Composer composer) {
        TextView2.text(value, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** Opens a layout node with modifier; the caller emits its children and closes it with end(true). */
    static void node(Modifier modifier, Composer composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, ModifierMaterializer.materialize(composer, modifier));
    }
}
