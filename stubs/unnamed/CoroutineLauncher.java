package unnamed;

/**
 * Stand-in for the catch-all helper class the decompiled code calls CoroutineLauncher; only the
 * composition-local read of MultiTask's case 25 is here.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    // Reads key's value at node. Nodes here are not attached to a composition, so the key's default serves.
    public static Object launch(Object node, Factory key) {
        return key.defaultValue;
    }
}
