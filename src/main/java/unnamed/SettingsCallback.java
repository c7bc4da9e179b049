package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Where a settings reply ends up (ActionHandler2 kind 24): the snapshot read from it is handed
 * to callback. Its other uses (a lazy-list item's content in LazyItemProvider, onResult in
 * CallbackRouter kind 21) are not declared here yet.
 */
public final class SettingsCallback implements Function1 {
    public final int kind;
    public Function1 callback;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object snapshot) {
        handle((SettingsSnapshot) snapshot);
        return Unit.INSTANCE;
    }

    public final void handle(SettingsSnapshot snapshot) {
        callback.invoke(snapshot);
    }
}
