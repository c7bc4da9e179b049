package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's SaveableHolder, what rememberSaveable keeps in its slot: the value, and while
 * the slot is in the composition, its entry in the composition's saved state (Composer.savedState)
 * under the slot's key, saving what saver turns the value into for the host activity's Bundle.
 */
public final class SaveableHolder implements RememberObserver, SaveableEntry {
    final SaveableStateRegistry registry;
    final String key;
    final Function1 saver;
    public Object value;
    // What was saved under key before the activity was made again, until the first pass takes it.
    public Object restored;

    SaveableHolder(SaveableStateRegistry registry, String key, Function1 saver) {
        this.registry = registry;
        this.key = key;
        this.saver = saver;
    }

    /** The holder of the next slot, made at its first pass with what was saved under its key (or none). */
    public static SaveableHolder of(Composer composer, Function1 saver) {
        String key = composer.saveKey();
        Object held = composer.rememberedValue();
        if (held == Defaults.pool) {
            SaveableHolder holder = new SaveableHolder(composer.savedState, key, saver);
            holder.restored = composer.savedState.restoredValues.remove(key);
            composer.updateRememberedValue(holder);
            held = holder;
        }
        return (SaveableHolder) held;
    }

    @Override
    public Object save() {
        return saver.invoke(value);
    }

    @Override
    public void onRemembered() {
        registry.registered.set(key, this);
    }

    @Override
    public void onForgotten() {
        registry.registered.remove(key);
    }

    @Override
    public void onAbandoned() {
    }
}
