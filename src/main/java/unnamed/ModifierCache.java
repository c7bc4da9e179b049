package unnamed;

public abstract class ModifierCache {
    public static final Alignment2 DEFAULT_ALIGNMENT = new Alignment2(Arrangement.Top, MutationPolicy.Start);

    public static final Alignment2 rememberModifier(pe arrangement, HorizontalAlignment alignment, Composer composer, int i) {
        // The default arrangement with Start alignment returns the shared instance and never reads
        // or writes the remembered slot.
        if (arrangement.equals(Arrangement.Top) && alignment.equals(MutationPolicy.Start)) {
            composer.startReplaceGroup(-1446604504);
            composer.end(false);
            return DEFAULT_ALIGNMENT;
        }
        composer.startReplaceGroup(-1446550657);
        // The masks 14 and 112 select the change bits for each argument in i. Only an unknown
        // state falls back to comparing through composer.changed.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.changed(arrangement)) || (i & 6) == 4;
        if ((((i & 112) ^ 48) > 32 && composer.changed(alignment)) || (i & 48) == 32) {
            changed = true;
        }
        Object cached = composer.rememberedValue();
        // A cached value equal to Defaults.pool is treated as nothing stored yet.
        if (changed || cached == Defaults.pool) {
            cached = new Alignment2(arrangement, alignment);
            composer.updateRememberedValue(cached);
        }
        Alignment2 policy = (Alignment2) cached;
        composer.end(false);
        return policy;
    }
}
