package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.navigation3's entryProvider(fallback, builder): a registry filled by builder. */
public final class EntryRegistries {
    private EntryRegistries() {
    }

    public static EntryRegistry build(Function1 fallback, Function1 builder) {
        EntryRegistry registry = new EntryRegistry();
        registry.fallback = fallback;
        builder.invoke(registry);
        return registry;
    }
}
