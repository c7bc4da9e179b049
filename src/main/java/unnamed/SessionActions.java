/*
 * Runs one of three actions on source, chosen by kind: kind 0 calls EasingCurve.throwClassCast
 * when a node is found under EmitterKey.KEY and otherwise returns null, kind 1 returns the node
 * found under PolicyUtil.defaultLazy cast to BooleanStateHolder, and any other kind marks the
 * node's coordinator as not attached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionActions implements Function0 {
    public final int kind;
    public ParticleEmitterNode source;

    public SessionActions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ParticleEmitterNode node = this.source;
        switch (i) {
            case 0:
                if (CoroutineLauncher.findNode(node, EmitterKey.KEY) != null) {
                    EasingCurve.throwClassCast();
                }
                return null;
            case 1:
                return (BooleanStateHolder) CoroutineLauncher.findNode(node, PolicyUtil.defaultLazy);
            default:
                DeviceUtilsKt.getNodeCoordinator(node).setAttached(false);
                return Unit.INSTANCE;
        }
    }
}
