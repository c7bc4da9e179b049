package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PolicyUtil {
    
    public static final Lazy defaultLazy = LazyKt.lazy(new Initializer(14));

    public static Modifier configure(Modifier builder) {
        if(!Boolean.TRUE)
        {
            return builder;
        } else {
            // Clips to the bounds first, then chains an overscroll element that is vertical
            // and nests scroll to its parent.
            Modifier base = LayerModifiers.clip(builder, BatteryPanel.rectangle);
            OverscrollElement element = new OverscrollElement();
            element.isVertical = true;
            element.nestedScrollToParent = true;
            VarHandle.storeStoreFence();
            return base.chain(element);
        }
    }
}
