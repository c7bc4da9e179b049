/*
 * Composable body that, for a specified packed size, emits a box node sized to that width and
 * height and places the content inside it. For an unspecified size it calls the content directly
 * with the given modifier. The composer passes a changed bitmask, and when shouldExecute says no,
 * the whole body is skipped to its group end. It always returns Unit.
 */
package unnamed;

public final class ComposableLambda2 implements SuspendFunction2 {
    public long size;
    public Modifier2 modifier;

    @Override
    public final Object invoke(Object composer, Object changed) {
        long sizeValue = this.size;
        Modifier2 modifier = this.modifier;
        Composer composerImpl = (Composer) composer;
        int intValue = ((Integer) changed).intValue();
        // Bit 0 of changed, and whether the two low bits equal 2, are passed to shouldExecute; a
        // false answer skips the body.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // the packed pair of NaN floats marks an unspecified size
            if (sizeValue != 9205357640488583168L) {
                composerImpl.startGroup(-1244013944);
                // Width and height are both unpacked from the single long sizeValue.
                Modifier2 sized = WeightModifiers.withSize(modifier, SizeBits.widthOf(sizeValue), SizeBits.heightOf(sizeValue), 0.0f, 0.0f, 12);
                LayoutPolicy policy = BoxPolicies.policyFor(Alignments.defaultAlignment, false);
                int hashCode = Long.hashCode(composerImpl.compoundKey);
                LocalMap locals = composerImpl.currentLocals();
                Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, sized);
                NodeFactories.INSTANCE.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                // Node emission runs in a fixed order: startNode; create the node when inserting,
                // otherwise reuse it; set policy, locals, key hash and modifier; call content;
                // end(true) closes the node and end(false) closes the group.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(NodeSetters.setPolicy, composerImpl, policy);
                NodeUpdates.set(NodeSetters.setLocals, composerImpl, locals);
                Integer key = hashCode;
                NodeUpdates.set(NodeSetters.setKeyHash, composerImpl, key);
                NodeUpdates.apply(NodeSetters.keyHashUpdate, composerImpl);
                NodeUpdates.set(NodeSetters.setModifier, composerImpl, materialized);
                // Content gets a null modifier here, because the caller's modifier has already
                // been applied to the box through sized.
                ContentLambdas.content(null, composerImpl, 0, 1);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // Each branch opens a group with its own key, so the composer does not mix the
                // slots of the two branches.
                composerImpl.startGroup(-1243644858);
                ContentLambdas.content(modifier, composerImpl, 0, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
