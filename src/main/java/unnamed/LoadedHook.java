/*
 * Value holder for one loaded hook: its class loader, module, namespace, package name,
 * preferences, listener and registration flag. equals, hashCode and toString all cover these seven
 * fields.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LoadedHook {
    public ClassLoader classLoader;
    public HookModule context;
    public String namespace;
    public String packageName;
    public SharedPreferences prefs;
    public HookListener listener;
    public boolean listenerRegistered;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoadedHook)) {
                return false;
            }
            LoadedHook other = (LoadedHook) obj;
            // equals is called on these fields with no null check, so they must be non-null, or
            // equals throws NullPointerException.
            if (namespace.equals(other.namespace) && packageName.equals(other.packageName)
                    && classLoader.equals(other.classLoader) && context.equals(other.context)
                    && prefs.equals(other.prefs)) {
                // The listener is compared by reference, not with equals.
                if (listener != other.listener) {
                    return false;
                }
                if (listenerRegistered == other.listenerRegistered) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines all seven fields, multiplying by 31 between steps. It calls hashCode on each
        // reference, so every one must be non-null; equal objects get equal hashes because the
        // listener's identity gives it one hash.
        return Boolean.hashCode(listenerRegistered) + ((listener.hashCode() + ((prefs.hashCode() + ((context.hashCode() + ((classLoader.hashCode() + Prefs.mixHash(namespace.hashCode() * 31, 31, packageName)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return Prefs.builderOf("LoadedHook(namespace=", namespace, ", packageName=", packageName, ", classLoader=")
                .append(classLoader).append(", context=").append(context).append(", prefs=").append(prefs)
                .append(", listener=").append(listener).append(", listenerRegistered=").append(listenerRegistered)
                .append(")").toString();
    }
}
