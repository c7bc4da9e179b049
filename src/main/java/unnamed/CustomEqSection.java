package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The custom EQ (PageContentLambda's default kind) in its plainest form: each of the ten bands'
 * gain with a row to lower and one to raise it within the model's range, and a Save row that runs
 * EqualizerApplyCallable. The FreeClip 2 also picks the slot (preset id 100..102) its curve is
 * saved under, with that slot's name and saved curve (ItemsState), has a field to name the
 * curve, and lists the curves the bridge accepted. The
 * save's outcome is shown as the callable reports it; saved gains are kept per address and are
 * where the page starts, as are the FreeClip 2's saved slots (the last one saved picked). A curve
 * saved is handed to the callback the model's page gave for its address (onSaved), so that page
 * no longer shows the old preset selected.
 */
public final class CustomEqSection {
    private static final int BANDS = 10;
    // The name the app's other custom EQ writes give a curve (EqualizerApplyCallable, ActionLauncher).
    private static final String DEFAULT_NAME = "HuaweiPods EQ";
    // The pages' custom-EQ-saved callbacks, by model and address (their keyPrefix).
    private static final java.util.Map<String, Function1> SAVED = new java.util.HashMap<>();

    private CustomEqSection() {
    }

    /**
     * Gives onSaved the gains of each curve saved for model at address from now on (for the FreeClip 2,
     * the equalizer with the slot saved; null: none).
     */
    static void onSaved(DeviceModel model, String address, Function1 onSaved) {
        SAVED.put(model.keyPrefix(address), onSaved);
    }

    /**
     * The models EqualizerApplyCallable writes a custom EQ to: the FreeClip 2 through the Smart
     * Audio bridge, and the models with a custom-EQ curve type (HuaweiPacketCodec.channelFor).
     */
    public static boolean shown(DeviceModel model) {
        return model == DeviceModel.HUAWEI_FREECLIP2 || HuaweiPacketCodec.channelFor(model) != null;
    }

    public static void Content(DeviceModel model, String address, Context context, SharedPreferences preferences, Composer composer) {
        String key = model.keyPrefix(address) + "custom_eq_gains";
        boolean addressChanged = composer.changed(address);
        Object remembered = composer.rememberedValue();
        if (addressChanged || remembered == Defaults.pool) {
            remembered = new States(stored(preferences, key));
            if (model == DeviceModel.HUAWEI_FREECLIP2) {
                ((States) remembered).restore(preferences, key);
            }
            composer.updateRememberedValue(remembered);
        }
        States states = (States) remembered;
        boolean busy = (Boolean) states.busy.getValue();
        boolean freeClip2 = model == DeviceModel.HUAWEI_FREECLIP2;
        // The FreeBuds 7 takes gains from -30 to 30; the other models the codec's range.
        int bound = model == DeviceModel.HUAWEI_FREEBUDS7 ? 30 : HuaweiPacketCodec.defaultRange.max;

        PageTexts.line("Custom EQ", composer);
        if (freeClip2) {
            // The earbuds' equalizer is read when the page opens (MultiStepFunction kind 4, replies
            // through HuaweiPodsLambda label 8): a custom answer lists its slots; no custom curve
            // or no answer (label 8's null) leaves those kept here, as does an answer that comes
            // after a save was taken (it was asked before the save). The slots stay pickable while
            // it loads, as a read whose connect fails never clears the flag.
            MultiStepFunction read = new MultiStepFunction(4);
            read.captureE = context;
            read.captureF = model;
            read.captureG = address;
            read.captureH = new th1() {
                public Object getValue() {
                    return states.equalizer.getValue();
                }

                public void setValue(Object value) {
                    if (value != null && !Boolean.TRUE.equals(states.outcome.getValue())) {
                        states.equalizer.setValue(value);
                    }
                }
            };
            read.captureI = states.loading;
            Effects.disposableEffect(address, context, read, composer);
            EqualizerSettings equalizer = (EqualizerSettings) states.equalizer.getValue();
            LinkedHashMap names = new LinkedHashMap();
            LinkedHashMap curves = new LinkedHashMap();
            for (int id = 100; id <= 102; id++) {
                names.put(id, DEFAULT_NAME);
            }
            if (equalizer != null) {
                for (Object item : equalizer.presets) {
                    Profile profile = (Profile) item;
                    names.put(profile.id, profile.name);
                    curves.put(profile.id, profile.values);
                    PageTexts.line("Saved in slot " + (profile.id - 99) + ": " + label(profile.id, profile.name) + " " + profile.values, composer);
                }
            }
            int slot = (Integer) states.presetId.getValue();
            PageTexts.line("Slot " + (slot - 99) + ": " + label(slot, (String) states.name.getValue()), composer);
            for (int id = 100; !busy && id <= 102; id++) {
                ItemsState pick = new ItemsState();
                pick.id = id;
                pick.names = names;
                pick.idState = states.presetId;
                pick.nameState = states.name;
                // A saved slot's own curve; an empty slot starts from the last curve saved.
                pick.sourceItems = curves.containsKey(id) ? StateFactory.mutableStateOf(curves.get(id)) : states.applied;
                pick.itemsState = states.gains;
                PageTexts.button("Slot " + (id - 99), pick, composer);
            }
            if (!busy) {
                // The curve's name, which a slot picked fills in and Save takes (validName).
                KitTextFields.textField((String) states.name.getValue(), (Function1) typed -> {
                    states.name.setValue(typed);
                    return Unit.INSTANCE;
                }, "Name", null, composer);
            }
        }
        List gains = (List) states.gains.getValue();
        for (int band = 0; band < gains.size(); band++) {
            int index = band;
            int gain = ((Number) gains.get(band)).intValue();
            PageTexts.line("Band " + (band + 1) + ": " + gain, composer);
            if (!busy && gain > -bound) {
                PageTexts.button("Band " + (band + 1) + " \u2212", () -> step(states.gains, index, -1), composer);
            }
            if (!busy && gain < bound) {
                PageTexts.button("Band " + (band + 1) + " +", () -> step(states.gains, index, 1), composer);
            }
        }
        Boolean outcome = (Boolean) states.outcome.getValue();
        if (outcome != null) {
            PageTexts.line(outcome ? "Custom EQ saved" : "Custom EQ not saved", composer);
        }
        if (busy) {
            PageTexts.line("Saving custom EQ\u2026", composer);
        } else if (!freeClip2 || validName((String) states.name.getValue())) {
            Function1 onSaved = SAVED.get(model.keyPrefix(address));
            Function1 onResult = saved -> {
                states.outcome.setValue(saved);
                if (Boolean.TRUE.equals(saved) && freeClip2) {
                    keep(preferences, key, (EqualizerSettings) states.equalizer.getValue());
                }
                if (Boolean.TRUE.equals(saved) && onSaved != null) {
                    onSaved.invoke(freeClip2 ? states.equalizer.getValue() : states.applied.getValue());
                }
                return Unit.INSTANCE;
            };
            EqualizerApplyCallable save = new EqualizerApplyCallable();
            save.deviceModel = model;
            save.context = context;
            save.address = address;
            save.stateFlow = states.busy;
            save.prefs = preferences;
            save.presetName = key;
            save.callback = onResult;
            save.gainsFlow = states.gains;
            save.enabledFlow = states.applied;
            save.gainsValueFlow = states.applied;
            save.nameFlow = states.name;
            save.presetFlow = states.presetId;
            save.resultFlow = states.equalizer;
            PageTexts.button("Save custom EQ", save, composer);
        }
    }

    /** One band a step up or down; the rows are shown only while the step stays in range. */
    private static Unit step(MutableState gains, int index, int delta) {
        List next = new ArrayList((List) gains.getValue());
        next.set(index, ((Number) next.get(index)).intValue() + delta);
        gains.setValue(next);
        return Unit.INSTANCE;
    }

    /** A slot's name, or its number where the name is blank. */
    private static String label(int id, String name) {
        return name == null || name.trim().isEmpty() ? "Custom " + (id - 99) : name;
    }

    /** The name the FreeClip 2 save takes: not blank, and at most 32 UTF-8 bytes once trimmed. */
    private static boolean validName(String name) {
        String trimmed = name.trim();
        return trimmed.length() > 0 && trimmed.getBytes(StandardCharsets.UTF_8).length <= 32;
    }

    /** Keeps the FreeClip 2 slot just saved (the equalizer's selected one): its curve and name under its id, and its id as the last saved. */
    private static void keep(SharedPreferences preferences, String key, EqualizerSettings saved) {
        String slot = key + "_" + saved.selectedId;
        preferences.edit().putString(slot, TextUtils.join(",", saved.bands)).putString(slot + "_name", saved.name)
                .putInt(key + "_slot", saved.selectedId).apply();
    }

    /** The gains kept under key as DeferredResult keeps them (comma-separated), or a flat curve. */
    private static List stored(SharedPreferences preferences, String key) {
        String kept = preferences.getString(key, null);
        List gains = new ArrayList();
        if (kept == null) {
            gains.addAll(Collections.nCopies(BANDS, 0));
            return gains;
        }
        for (String part : kept.split(",")) {
            gains.add(Integer.valueOf(part));
        }
        return gains;
    }

    /** What the page holds for one address: the edited and the saved curve, the busy flag and the read's loading one, the FreeClip 2 slot, its name and equalizer, and the last outcome. */
    private static final class States {
        final MutableState gains;
        final MutableState applied;
        final MutableState busy = StateFactory.mutableStateOf(Boolean.FALSE);
        final MutableState loading = StateFactory.mutableStateOf(Boolean.FALSE);
        final MutableState presetId = StateFactory.mutableStateOf(100);
        final MutableState name = StateFactory.mutableStateOf(DEFAULT_NAME);
        final MutableState equalizer = StateFactory.mutableStateOf(null);
        final MutableState outcome = StateFactory.mutableStateOf(null);

        States(List saved) {
            gains = StateFactory.mutableStateOf(saved);
            applied = StateFactory.mutableStateOf(saved);
        }

        /** The FreeClip 2 slots kept under key (keep) as the equalizer, the last one saved picked with its name; nothing where none was. */
        void restore(SharedPreferences preferences, String key) {
            List presets = new ArrayList();
            for (int id = 100; id <= 102; id++) {
                if (preferences.contains(key + "_" + id)) {
                    presets.add(new Profile(id, preferences.getString(key + "_" + id + "_name", DEFAULT_NAME), stored(preferences, key + "_" + id)));
                }
            }
            if (presets.isEmpty()) {
                return;
            }
            int slot = preferences.getInt(key + "_slot", 100);
            String slotName = preferences.getString(key + "_" + slot + "_name", DEFAULT_NAME);
            presetId.setValue(slot);
            name.setValue(slotName);
            equalizer.setValue(new EqualizerSettings(true, slot, EmptyList.INSTANCE, BANDS, slotName, stored(preferences, key + "_" + slot), presets));
        }
    }
}
