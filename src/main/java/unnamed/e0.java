package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of the dialog for the pending restore (kind 4): its confirm button is the first
 * commit's SmartAudioLambda kind 6, which hands the pending device (e) to the restore callback
 * (g), which forgets its saved model so that the next tap identifies it again, and clears the
 * pending device and the route probe (f).
 */
public final class e0 implements Function2 {
    public final int kind;
    public MutableState e;
    public MutableState f;
    public Function1 g;

    public e0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SmartAudioLambda confirm = new SmartAudioLambda(6);
        confirm.first = g;
        confirm.second = e;
        confirm.third = f;
        KitButtons.textButton("Restore automatic model", confirm, null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2036);
        return Unit.INSTANCE;
    }
}
