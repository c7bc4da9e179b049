package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * DeviceMessage's card body: the icon line (g) and the text (i), and, when secondaryVisible (h),
 * "Choose model" for the secondary action (f), usable only while both the card (e) and the
 * secondary action (d) are enabled.
 */
public final class vz implements Function3 {
    public boolean d;
    public boolean e;
    public Function0 f;
    public String g;
    public boolean h;
    public String i;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TextView2.text(g, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        TextView2.text(i, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.startReplaceGroup(h ? 1 : 0);
        if (h) {
            KitButtons.textButton("Choose model", f, null, d && e, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2036);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
