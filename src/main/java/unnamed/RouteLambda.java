package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * The navigation entries' small functions. The static keys give each route's content key (its
 * name, so one page keeps its state while it stays on the stack); the numbered kinds 10-15 give
 * an entry's metadata, which no page here sets.
 */
public final class RouteLambda implements Function1 {
    public static final RouteLambda homeKey = new RouteLambda(0);
    public static final RouteLambda appearanceKey = new RouteLambda(1);
    public static final RouteLambda settingsKey = new RouteLambda(2);
    public static final RouteLambda infoKey = new RouteLambda(3);
    public static final RouteLambda licenseKey = new RouteLambda(4);
    public static final RouteLambda logKey = new RouteLambda(5);
    public final int kind;

    public RouteLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        return kind < 10 ? String.valueOf(route) : Collections.emptyMap();
    }
}
