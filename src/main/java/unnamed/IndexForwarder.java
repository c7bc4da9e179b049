/*
 * Turns an index callback into an item callback: invoke takes an Integer, fetches that position
 * from items and passes the item to delegate, returning Unit. Every variant does this same lookup,
 * and an index outside items throws from List.get.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IndexForwarder implements Function1 {
    public final int variant;
    public Function1 delegate;
    public List items;

    public IndexForwarder(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj must be an Integer; a null or any other type fails at the cast or the
                // unboxing.
                int intValue = ((Integer) obj).intValue();
                this.delegate.invoke(this.items.get(intValue));
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                this.delegate.invoke(this.items.get(intValue2));
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                this.delegate.invoke(this.items.get(intValue3));
                return Unit.INSTANCE;
            default:
                int intValue4 = ((Integer) obj).intValue();
                this.delegate.invoke(this.items.get(intValue4));
                return Unit.INSTANCE;
        }
    }
}
