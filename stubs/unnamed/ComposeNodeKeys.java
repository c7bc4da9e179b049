package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion. */
// How an emitted layout node is made, and the setters the updater runs on it.
public final class ComposeNodeKeys {
    // The companion object itself, which emitting code null-checks before it reads the members.
    public static final ComposeNodeKeys instance = new ComposeNodeKeys();

    private ComposeNodeKeys() {
    }

    public static final Function0 factory = LayoutNode::create;

    public static final Function2 measurePolicy = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy((IntrinsicMeasurePolicy) value);
        return Unit.INSTANCE;
    };

    public static final Function2 modifier = (node, value) -> {
        ((LayoutNode) node).setModifier((Modifier) value);
        return Unit.INSTANCE;
    };

    public static final Function2 locals = (node, value) -> {
        ((LayoutNode) node).locals = value;
        return Unit.INSTANCE;
    };

    public static final Function2 keyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    // Checks that the node is not a deactivated (reusable) one; no node is deactivated here.
    public static final Function1 keyHashUpdate = node -> Unit.INSTANCE;

    // The names ComposeContentLambda's emitted nodes give the key-hash setter and its init: the
    // compiled code hands setDensity the compound key hash, and runs setLayoutDirection as init.
    public static final Function2 setDensity = keyHash;

    public static final Function1 setLayoutDirection = keyHashUpdate;
}
