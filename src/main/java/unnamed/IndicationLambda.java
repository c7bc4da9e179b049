/*
 * A callback on a t0 node, chosen by kind. Kind 0 reads the indication provided through
 * IndicationLocals.indication, passes a value that is not an Info to nv0.a, and stores the new
 * value on the node. If the new value differs from a non-null previous one, it removes the old
 * indication node and calls a1. Any other kind runs the node's onClick and returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IndicationLambda implements Function0 {

    public final int kind;

    public t0 node;

    public IndicationLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        t0 t0Node = this.node;
        switch (i) {
            case 0:
                {
                    Object provided = hf.r(t0Node, IndicationLocals.indication);
                    if (!(provided instanceof Info)) {
                        nv0.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + provided);
                    }
                    Info indication = (Info) provided;
                    Info previous = t0Node.indication;
                    Info current = t0Node.indication = indication;
                    // A changed indication drops the old indication node so that a new one is created.
                    if (previous != null && !Intrinsics.areEqual(current, previous)) {
                        NodeBase indicationNode = t0Node.E;
                        // The reset runs when an indication node exists or when K is false; with
                        // no node and K true, nothing changes beyond the stored indication.
                        if (indicationNode != null || !t0Node.K) {
                            if (indicationNode != null) {
                                // An existing node is passed to Q0 before E is cleared, so it is
                                // handed off before the reference is dropped.
                                t0Node.Q0(indicationNode);
                            }
                            t0Node.E = null;
                            t0Node.a1();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    t0Node.onClick.invoke();
                    return Boolean.TRUE;
                }
        }
    }
}
