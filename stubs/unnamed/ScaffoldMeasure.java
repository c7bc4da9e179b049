package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI kit's scaffold measure policy: composes the slots in drawing order and
 * gives the content the insets of the sides it pads as padding, in dp (contentSides: bit 1 the
 * start and end, bit 2 the top, bit 4 the bottom; the default 7 pads all).
 */
public final class ScaffoldMeasure implements Function2 {
    public InsetsSpec insets;
    public Function2 popupSlot;
    public Function2 topSlot;
    public Function2 bottomSlot;
    public Function2 fabSlot;
    public int fabPosition;
    public Function2 snackbarSlot;
    public Function2 sideSlot;
    public PaddingHolder paddingHolder;
    public Function2 contentSlot;
    public int contentSides;

    @Override
    public Object invoke(Object scopeArg, Object constraints) {
        SubcomposeScope scope = (SubcomposeScope) scopeArg;
        InsetsSpec in = insets != null ? insets : InsetsSpec.ZERO;
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        boolean horizontal = (contentSides & 1) != 0;
        paddingHolder.state.setValue(new PaddingProvider(horizontal ? in.left / density : 0f,
                (contentSides & 2) != 0 ? in.top / density : 0f, horizontal ? in.right / density : 0f,
                (contentSides & 4) != 0 ? in.bottom / density : 0f));
        scope.subcompose("topBar", topSlot);
        scope.subcompose("sidePanel", sideSlot);
        scope.subcompose("content", contentSlot);
        scope.subcompose("bottomBar", bottomSlot);
        scope.subcompose("fab", fabSlot);
        scope.subcompose("snackbar", snackbarSlot);
        scope.subcompose("popup", popupSlot);
        return Unit.INSTANCE;
    }
}
