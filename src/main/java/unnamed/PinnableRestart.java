package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs PinnableItemHost again with the arguments of its last pass when a state it read changed.
 */
public final class PinnableRestart implements Function2 {
    public Object key;
    public int index;
    public PinnedItemList pinnedList;
    public ComposableLambda content;
    public int changed;

    public PinnableRestart() {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        HuaweiPodsUiKt.PinnableItemHost(key, index, pinnedList, content, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
