package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs MutationPolicy.AnimatedList (kind 1) or AnimatedColumn (kind 0) again with the arguments of
 * its last pass when a state it read changed.
 */
public final class ContainerRestartLambda implements Function2 {
    public final int kind;
    public MutationPolicy owner;
    public MutableState tree;
    public EnterAnimation enter;
    public ExitAnimation exit;
    public boolean backgroundVisible;
    public boolean enabled;
    public boolean scoped;
    public Function2 content;

    public ContainerRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 1) {
            owner.AnimatedList(tree, enter, exit, backgroundVisible, enabled, scoped, content, (Composer) composer, 1);
        } else {
            owner.AnimatedColumn(tree, enter, exit, backgroundVisible, enabled, scoped, content, (Composer) composer, 1);
        }
        return Unit.INSTANCE;
    }
}
