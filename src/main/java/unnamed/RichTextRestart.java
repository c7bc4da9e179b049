package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs RichText again with the arguments of its last pass when a state it read changed.
 */
public final class RichTextRestart implements Function2 {
    public java.util.List spans;
    public TextStyleSpec style;
    public long linkColor;
    public long codeBackground;
    public Modifier modifier;
    public int changed;
    public int defaults;

    public RichTextRestart() {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        HuaweiPodsUiKt.RichText(spans, style, linkColor, codeBackground, modifier, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
