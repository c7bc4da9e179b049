package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function1;

/**
 * What the model pages (FreeBudsPro5Page, FreeBuds7iPage) build their rows from: the
 * SettingToggleAction of a kind for one device's settings, kept under its key prefix; and the
 * state a device's page keeps for its address (every page of the chosen earbuds).
 */
final class ModelPageRows {
    private final String address;
    private final Context context;
    private final SharedPreferences preferences;
    private final String prefix;
    private final MutableState settings;

    ModelPageRows(String address, Context context, SharedPreferences preferences, String prefix, MutableState settings) {
        this.address = address;
        this.context = context;
        this.preferences = preferences;
        this.prefix = prefix;
        this.settings = settings;
    }

    /** One switch: its value as last known, and a tap that writes the other one. */
    void toggle(String name, Boolean value, int kind, Function1 done, Composer composer) {
        SettingToggleAction write = action(kind);
        String shown = value == null ? "-" : value ? "on" : "off";
        PageTexts.button(name + ": " + shown, () -> write.invoke(!Boolean.TRUE.equals(value), done), composer);
    }

    SettingToggleAction action(int kind) {
        SettingToggleAction action = new SettingToggleAction(kind);
        action.context = context;
        action.deviceAddress = address;
        action.prefs = preferences;
        action.prefKey = prefix;
        action.state = settings;
        return action;
    }

    /** A state of the page for the device at address: made anew from initial when the address changes. */
    static MutableState stateFor(String address, Supplier<Object> initial, Composer composer) {
        boolean addressChanged = composer.changed(address);
        Object remembered = composer.rememberedValue();
        if (addressChanged || remembered == Defaults.pool) {
            remembered = StateFactory.mutableStateOf(initial.get());
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** A switch kept under key, or null when it never was. */
    static Boolean flag(SharedPreferences preferences, String key) {
        return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, false)) : null;
    }
}
