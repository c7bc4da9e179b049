package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for one of R8's merged helper classes; A is kotlinx.coroutines' launch(scope, context, start, block), r Compose UI's currentValueOf(node, local). */
public final class hf {
    private hf() {
    }

    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return CoroutineBuilders.launch(scope, context, start, block);
    }

    /** The value local has where the node's layout node was emitted, or its default where none was given. */
    public static Object r(NodeBase node, CompositionLocal local) {
        Object locals = node.layoutNode != null ? node.layoutNode.locals : null;
        return locals instanceof CompositionLocalMap ? ((CompositionLocalMap) locals).get(local) : local.defaultValue();
    }
}
