/*
 * Applies one navigation change to a route stack when invoked, picked by mode. Modes 0 and 1 push
 * a route every time; modes 2, 8 and any other value push only when that route is not already on
 * top; modes 3 to 7 pop the top entry. The stack object passed in is changed directly, so callers
 * holding it see the change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ListMutator implements Function0 {
    public final int mode;
    public Stack stack;

    public ListMutator(Stack stack, int mode) {
        this.mode = mode;
        this.stack = stack;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.stack.add(AppearanceRoute.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.stack.add(SettingsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                InfoRoute singleTopRoute = InfoRoute.INSTANCE;
                // Comparing against the top keeps the same route from appearing twice in a row:
                // with [Settings, Info] on the stack, mode 2 leaves it unchanged.
                if (!Intrinsics.areEqual(CollectionUtils.lastOrNull(this.stack), singleTopRoute)) {
                    this.stack.add(singleTopRoute);
                }
                return Unit.INSTANCE;
            case 3:
                // getLastIndex is -1 on an empty stack, so these pop modes expect at least one
                // entry.
                this.stack.remove(CollectionsKt.getLastIndex(this.stack));
                return Unit.INSTANCE;
            case 4:
                this.stack.remove(CollectionsKt.getLastIndex(this.stack));
                return Unit.INSTANCE;
            case 5:
                this.stack.remove(CollectionsKt.getLastIndex(this.stack));
                return Unit.INSTANCE;
            case 6:
                this.stack.remove(CollectionsKt.getLastIndex(this.stack));
                return Unit.INSTANCE;
            case 7:
                this.stack.remove(CollectionsKt.getLastIndex(this.stack));
                return Unit.INSTANCE;
            case 8:
                LicenseRoute subRoute = LicenseRoute.INSTANCE;
                if (!Intrinsics.areEqual(CollectionUtils.lastOrNull(this.stack), subRoute)) {
                    this.stack.add(subRoute);
                }
                return Unit.INSTANCE;
            default:
                LogRoute fallbackRoute = LogRoute.INSTANCE;
                if (!Intrinsics.areEqual(CollectionUtils.lastOrNull(this.stack), fallbackRoute)) {
                    this.stack.add(fallbackRoute);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Leaves the stack null; it must be assigned before invoke is called.
     */
    public ListMutator(int mode) {
        this.mode = mode;
    }
}
