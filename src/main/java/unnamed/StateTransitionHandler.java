/*
 * Forwards each of the five ij1 callbacks to sink.i with the inherited d field. After that
 * forward, a invokes endHandler, b invokes stopHandler and e invokes startHandler, while c and d
 * ignore their event. sink and the three handlers must be set before any callback arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateTransitionHandler extends ij1 {
    public Function0 endHandler;
    public Function0 startHandler;
    public Function0 stopHandler;
    public qr0 sink;

    public StateTransitionHandler(mj1 source, boolean flag, int value) {
        super(source, flag, value);
    }

    @Override
    public final void a() {
        sink.i(d);
        endHandler.invoke();
    }

    @Override
    public final void b() {
        sink.i(d);
        stopHandler.invoke();
    }

    @Override
    public final void c(gj1 event) {
        sink.i(d);
    }

    @Override
    public final void d(gj1 event) {
        sink.i(d);
    }

    @Override
    public final void e() {
        sink.i(d);
        startHandler.invoke();
    }
}
