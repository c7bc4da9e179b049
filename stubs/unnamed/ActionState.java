package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a registry entry of Compose state that hands each value to handler and keeps the
 * values it was handed (listeners) until their effect is disposed.
 */
public final class ActionState {
    public Function1 handler;
    public final ArrayList listeners = new ArrayList();
}
