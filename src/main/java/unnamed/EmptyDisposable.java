/*
 * A shared ReleasableBase instance whose release call has no effect.
 */
package unnamed;

public final class EmptyDisposable extends ReleasableBase {
    public static final EmptyDisposable INSTANCE = new EmptyDisposable();

    @Override
    public final void release() {
    }
}
