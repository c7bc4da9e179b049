package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Saver: save turns a value into a saveable form (scope, value), restore turns it back. */
public class Converter {
    private final Function2 save;
    private final Function1 restore;

    public Converter(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Scope scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
