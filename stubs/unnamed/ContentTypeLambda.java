package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for items(list)'s default content type by index (kind 0): null, one type for every item. */
public final class ContentTypeLambda implements Function1 {
    public Object capture1;
    public final int kind;

    public ContentTypeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
