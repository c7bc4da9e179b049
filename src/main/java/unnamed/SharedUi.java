package unnamed;

import android.content.Context;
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
            // The selected option is marked, as the other pages' rows mark theirs.
            composer.startReplaceGroup(isSelected ? 1 : 0);
            if (isSelected) {
                text("\u2022", ModifierCompanion.INSTANCE, composer);
            }
            composer.end(false);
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
     * shown; the page's custom EQ section edits and saves them. onUpdate is the page's
     * custom-EQ-saved callback, handed to that save (CustomEqSection.onSaved); bit 32 of defaults
     * leaves it out. What the two flags switch is not known from the callers, so they are not used.
     * It recomposes on its own through ComposableCallLambda.
     */
    public static void deviceControls(String address, DeviceModel model, EqualizerSettings state, boolean flag1, boolean flag2,
            Function1 onUpdate, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1553720547);
        if ((defaults & 32) == 0 && onUpdate != null) {
            CustomEqSection.onSaved(model, address, onUpdate);
        }
        List bands = state == null ? null : state.bands;
        if (bands != null) {
            for (int i = 0; i < bands.size(); i++) {
                composer.startReplaceGroup(i);
                text(String.valueOf(((Number) bands.get(i)).intValue()), ModifierCompanion.INSTANCE, composer);
                composer.end(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposableCallLambda again = new ComposableCallLambda();
            again.name = address;
            again.deviceType = model;
            again.data = state;
            again.enabled = flag1;
            again.visible = flag2;
            again.callback = onUpdate;
            again.flags = changed;
            again.mask = defaults;
            scope.updateBlock = again;
        }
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
