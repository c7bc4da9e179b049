package unnamed;

/**
 * Stand-in for Kotlin's outlined string-building and data-class hashCode helpers that the renamer
 * put under this name.
 */
public final class Prefs {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value, String infix, Object value2) {
        return prefix + value + infix + value2;
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String formatPair(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** builderOf, as PodsCallbackLambda kind 1 names it. */
    public static StringBuilder buildMessage(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    // One step of a data-class hashCode: (hash + the field's hash) times the multiplier. The
    // value-first forms take the field first; a null field counts as 0.

    public static int mixHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    /** The node's composite key hash, set as Updater.set does, then the hash updater run (as SetupScreenKt's outlined call does). */
    public static void setKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updating,
            kotlin.jvm.functions.Function1 update) {
        ComposerUpdaters.set(setter, composer, keyHash);
        ComposerUpdaters.update(update, updating);
    }

    /** An outlined replace group around stringResource(id): start the group, read the string, end it. */
    public static String groupedString(Composer composer, int key, int id, Composer reading, boolean endFlag) {
        composer.startReplaceGroup(key);
        String text = ComposerUpdaters.stringResource(id, reading);
        composer.end(endFlag);
        return text;
    }

    // R8 put this before a `throw null` where the code casts an item to a class that no one
    // creates, so the cast can only fail.
    public static void reportEntry(Object value) {
        throw new ClassCastException(value + " is not a running item animation");
    }

    /** groupedString under the name AncLevelPicker calls. */
    public static String resolveText(Composer composer, int key, int id, Composer reading, boolean endFlag) {
        return groupedString(composer, key, id, reading, endFlag);
    }

    /** A per-device preference key: the device's key prefix, then the setting's name. */
    public static String key(String prefix, String name) {
        return prefix + name;
    }

    /** The FreeBuds 7i switch write under the name SettingToggleAction reaches it by (R8 merged the holders). */
    public static void writeToggle(android.content.Context context, String address, SettingsKey key, boolean enabled,
            kotlin.jvm.functions.Function1 result) {
        AncGattSetup.writeToggle(context, address, key, enabled, result);
    }

    /** The device of a stored address, or null, under the name SettingToggleAction reaches it by. */
    public static android.bluetooth.BluetoothDevice findDevice(android.content.Context context, String address) {
        return DeviceLookup.findDevice(context, address);
    }
}
