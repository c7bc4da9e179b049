/*
 * Disposal callback that resets the target Content and clears its thread-local reading state. Both
 * kinds do the same thing.
 */
package unnamed;

public final class ResetTask implements DisposableEffectResult {
    public final int kind;
    public Content target;

    public ResetTask(int i) {
        this.kind = i;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                Content content = this.target;
                // Reset runs first, and the thread-local is cleared afterwards.
                content.reset();
                content.readingThreadLocal.clear();
                return;
            default:
                Content content2 = this.target;
                content2.reset();
                content2.readingThreadLocal.clear();
                return;
        }
    }
}
