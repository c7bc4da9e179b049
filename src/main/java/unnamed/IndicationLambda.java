package unnamed;

/**
 * kind 0 updates the node's indication; any other kind runs z.a() and returns true.
 */
public final class IndicationLambda implements ri0 {

    public final int kind;

    public t0 node;

    public IndicationLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        t0 t0Node = this.node;
        switch (i) {
            case 0:
                {
                    // A value that is not an ou0 is reported through nv0.a with the provided
                    // instance.
                    ou0 indication = (ou0) hf.r(t0Node, ku0.a);
                    if (!(indication instanceof ou0)) {
                        nv0.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
                    }
                    ou0 previous = t0Node.B;
                    ou0 current = t0Node.B = indication;
                    // A changed indication drops the old indication node so that a new one is created.
                    if (previous != null && !ig.A(current, previous)) {
                        vy indicationNode = t0Node.E;
                        // Nothing is reset while no node exists and K is true.
                        if (indicationNode != null || !t0Node.K) {
                            if (indicationNode != null) {
                                t0Node.Q0(indicationNode);
                            }
                            t0Node.E = null;
                            t0Node.a1();
                        }
                    }
                    return ks2.a;
                }
            default:
                {
                    t0Node.z.a();
                    return Boolean.TRUE;
                }
        }
    }
}
