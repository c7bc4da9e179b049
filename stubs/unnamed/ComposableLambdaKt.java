package unnamed;

import kotlin.Function;

/** Stand-in for androidx.compose.runtime.internal's ComposableLambdaKt bit helpers (sameBits/differentBits). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /**
     * rememberComposableLambda: the lambda object is kept across passes so its identity does not
     * change; a new block is put into it and read on the next call.
     */
    public static ComposableLambda rememberComposableLambda(int key, Function block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambda lambda = (ComposableLambda) remembered;
        if (lambda.block != block) {
            lambda.block = block;
            // The places that ran the old block run the new one.
            if (lambda.scope != null) {
                lambda.scope.invalidate();
            }
            if (lambda.scopes != null) {
                for (Object scope : lambda.scopes) {
                    ((RestartScope) scope).invalidate();
                }
            }
        }
        return lambda;
    }

    /** Puts a 3-bit changed value in the place of parameter slot, after the force bit. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }
}
