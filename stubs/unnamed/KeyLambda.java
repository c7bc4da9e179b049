package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for items(list, key)'s index key (kind 1): the user key of the item at the index. */
public final class KeyLambda implements Function1 {
    public Object capture1;
    public Object capture2;
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return ((Function1) capture1).invoke(((List) capture2).get(((Number) index).intValue()));
    }
}
