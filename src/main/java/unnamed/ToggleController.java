package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Turns a group of settings and its switch on or off together, keeping each item's own
 * availability.
 */
public final class ToggleController {
    public ListenerRegistry settingsGroup;
    public Function0 listener;
    public LifecycleSession switchState;
    // The entry registered for a host's dispatcher; a stopping session releases it.
    public SettingItem handle;

    public final void setEnabled(boolean z) {
        ListenerRegistry listenerRegistry = this.settingsGroup;
        // The group flag is stored first, and then every item is updated.
        listenerRegistry.active = z;
        ArrayList items = listenerRegistry.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object obj = items.get(i);
            i++;
            SettingItem settingItem = (SettingItem) obj;
            // An item is enabled only if it is available and z is true. An unavailable item stays
            // disabled even when z is true.
            settingItem.setEnabled(settingItem.available && z);
        }
        this.switchState.setEnabled(z);
    }
}
