/*
 * Captures every argument of one ContentLayout.a call so the composable can be run again later.
 * invoke takes a Composer and an int it ignores, then replays the call with the saved values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContentRenderer extends Lambda implements Function2 {
    public final ContentState state;
    public final Function1 action;
    public final Modifier modifier;
    public final Colors colors;
    public final DeviceInfo2 deviceInfo;
    public final Function2 content;
    public final ComposableLambda lambda;
    /**
     * Change flags from the original call. They are reused on each replay rather than taken from
     * the new invocation.
     */
    public final int changed;

    public ContentRenderer(ContentState contentState, Function1 actionFunction, Modifier modifier2, Colors colors, DeviceInfo2 deviceInfo2, Function2 suspendFunction2, ComposableLambda composableLambda, int changed) {
        super(2);
        this.state = contentState;
        this.action = actionFunction;
        this.modifier = modifier2;
        this.colors = colors;
        this.deviceInfo = deviceInfo2;
        this.content = suspendFunction2;
        this.lambda = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and thrown away. The saved flags, with bit 0 forced on, go
        // through ChangedFlags.update to form the flags for the replayed call. Because of this, a
        // replay never depends on what the caller passes as its second argument.
        int interleaveBits = ChangedFlags.update(this.changed | 1);
        ContentState contentState = this.state;
        Function1 actionFunction = this.action;
        Modifier modifier2 = this.modifier;
        Colors colors = this.colors;
        DeviceInfo2 deviceInfo2 = this.deviceInfo;
        Function2 suspendFunction2 = this.content;
        ComposableLambda composableLambda = this.lambda;
        ContentLayout.a(contentState, actionFunction, modifier2, colors, deviceInfo2, suspendFunction2, composableLambda, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
