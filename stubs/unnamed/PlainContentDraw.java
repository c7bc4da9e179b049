package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the draw block of Compose's drawContentWithoutBorder: the content alone, for a border too thin or small to show. */
public final class PlainContentDraw implements Function1 {
    public final int kind;

    public PlainContentDraw(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
