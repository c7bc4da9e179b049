package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * count, flag and next are public fields that must be set before h runs. They are passed on
 * unchanged.
 */
public final class ConditionalBlockLambda implements Function2 {
    public final int kind;
    public int count;
    public Boolean flag;
    public Function2 next;

    public ConditionalBlockLambda(final int i) {
        this.kind = i;
    }

    private void invokeSection(final Composer composer) {
        BluetoothUtils2.ConditionalSection(this.count, this.flag, this.next, composer, ChangedFlags.update(1));
    }

    private void invokeBlock(Composer composer) {
        BluetoothUtils.ConditionalBlock(this.count, this.flag, this.next, composer, ChangedFlags.update(1));
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // kind 0 calls ConditionalBlock; every other kind calls ConditionalSection.
        switch (this.kind) {
            case 0:
                invokeBlock((Composer) composer);
                return Unit.INSTANCE;
            default:
                break;
        }
        invokeSection((Composer) composer);
        return Unit.INSTANCE;
    }
}
