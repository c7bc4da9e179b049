package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * What the option selector draws for one option (option, composer, changed): a mode preset's
 * label, read from its string resource.
 */
public final class PresetLabel implements Function3 {
    public final int kind;

    public PresetLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String label = ComposerUpdaters.stringResource(((FreeArcPreset) option).labelRes, c);
        TextView2.text(label, ModifierCompanion.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
