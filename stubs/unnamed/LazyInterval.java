package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's LazyListInterval: the key and content type of each item by index, and its content. */
public final class LazyInterval {
    public final Function1 key;
    public final Function1 contentType;
    public final Object item;

    public LazyInterval(Function1 key, Function1 contentType, Object item) {
        this.key = key;
        this.contentType = contentType;
        this.item = item;
    }
}
