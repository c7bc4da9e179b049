/*
 * Layout-pass callbacks for one NodeOwner, chosen by variant. Variant 0 places the children of the
 * pass's layout node and then reconciles their place order. Variant 1 applies the owner's
 * parentLayer to the coordinator. The default places the coordinator at the owner's position and
 * zIndex with its optional layer block. Each returns Unit.
 */
package unnamed;

public final class LayoutPassLambda extends LambdaBase implements Action {
    public final int variant;
    public final NodeOwner owner;

    public LayoutPassLambda(NodeOwner nodeOwner, int i) {
        super(0);
        this.variant = i;
        this.owner = nodeOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        NodeOwner nodeOwner = this.owner;
        switch (i) {
            case 0:
                // Before placement, every child's placeOrder is saved into previousPlaceOrder and
                // reset to Integer.MAX_VALUE, so after placeChildren any child still at MAX_VALUE
                // was not placed in this pass.
                LookaheadPassState lookaheadPassState = nodeOwner.pass;
                lookaheadPassState.lookaheadCount = 0;
                VectorHolder children = lookaheadPassState.layoutNode.getChildren();
                Object[] objArr = children.content;
                int i2 = children.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    NodeOwner child = ((LayoutNode) objArr[i3]).passState.delegate;
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    child.isPlaced = false;
                    // Usage InLayoutBlock does not carry over from the previous pass.
                    if (child.usage == LayoutState.InLayoutBlock) {
                        child.usage = LayoutState.NotUsed;
                    }
                }
                LayoutNode layoutNode = lookaheadPassState.layoutNode;
                LayoutNode layoutNode2 = lookaheadPassState.layoutNode;
                VectorHolder children2 = layoutNode.getChildren();
                Object[] objArr2 = children2.content;
                int i4 = children2.size;
                for (int i5 = 0; i5 < i4; i5++) {
                    ((LayoutNode) objArr2[i5]).passState.delegate.alignmentState.getClass();
                }
                // placingForAlignment is set on every child's inner coordinator only around the
                // placeChildren call and cleared right after it. If placeChildren throws, the
                // flags stay set.
                if (nodeOwner.getRoot().placingForAlignment) {
                    GroupHolder groupHolder = (GroupHolder) layoutNode2.getChildList();
                    int i6 = ((VectorHolder) groupHolder.backing).size;
                    for (int i7 = 0; i7 < i6; i7++) {
                        ((LayoutNode) groupHolder.get(i7)).nodes.innerCoordinator.placingForAlignment = true;
                    }
                }
                nodeOwner.getRoot().getMeasureResult().placeChildren();
                if (nodeOwner.getRoot().placingForAlignment) {
                    GroupHolder groupHolder2 = (GroupHolder) layoutNode2.getChildList();
                    int i8 = ((VectorHolder) groupHolder2.backing).size;
                    for (int i9 = 0; i9 < i8; i9++) {
                        ((LayoutNode) groupHolder2.get(i9)).nodes.innerCoordinator.placingForAlignment = false;
                    }
                }
                VectorHolder children3 = layoutNode2.getChildren();
                Object[] objArr3 = children3.content;
                int i10 = children3.size;
                for (int i11 = 0; i11 < i10; i11++) {
                    LayoutNode layoutNode3 = (LayoutNode) objArr3[i11];
                    LookaheadPassState lookaheadPassState2 = layoutNode3.passState;
                    // A child whose order differs from before invalidates the parent's order and
                    // layer. Example: a child with order 3 last pass and MAX_VALUE now was not
                    // placed. Its lookahead delegate is marked not placed when it has lookahead or
                    // is placed, and its placement is reset.
                    if (lookaheadPassState2.delegate.previousPlaceOrder != layoutNode3.getPlaceOrder()) {
                        layoutNode2.invalidateOrder();
                        layoutNode2.invalidateLayer();
                        if (layoutNode3.getPlaceOrder() == Integer.MAX_VALUE) {
                            if (lookaheadPassState2.hasLookahead || SpecBase.isPlaced(layoutNode3)) {
                                lookaheadPassState2.lookaheadDelegate.setPlaced(false);
                            }
                            lookaheadPassState2.delegate.resetPlacement();
                        }
                    }
                }
                VectorHolder children4 = layoutNode2.getChildren();
                Object[] objArr4 = children4.content;
                int i12 = children4.size;
                for (int i13 = 0; i13 < i12; i13++) {
                    // Alignment state is marked clean only after every child has been placed and
                    // reconciled.
                    PlacementState placementState = ((LayoutNode) objArr4[i13]).passState.delegate.alignmentState;
                    placementState.getClass();
                    placementState.dirty = false;
                }
                return unit;
            case 1:
                LookaheadPassState lookaheadPassState3 = nodeOwner.pass;
                lookaheadPassState3.getCoordinator().applyLayer(nodeOwner.parentLayer);
                return unit;
            default:
                LookaheadPassState lookaheadPassState4 = nodeOwner.pass;
                MeasureScope measureScope = lookaheadPassState4.getCoordinator().measureScope;
                // Uses the placement scope of the coordinator's measure scope when there is one,
                // and otherwise the outer coordinator's.
                PlacementScope placementScope = measureScope != null ? measureScope.placementScope : null;
                if (placementScope == null) {
                    placementScope = ((PlacementWrapper) LayoutNodeKt.getOuterCoordinator(lookaheadPassState4.layoutNode)).getPlacementScope();
                }
                ActionFunction function1 = nodeOwner.block;
                if (function1 == null) {
                    Drawing drawing = lookaheadPassState4.getCoordinator();
                    long j = nodeOwner.position;
                    float f = nodeOwner.zIndex;
                    placementScope.getClass();
                    PlacementScope.attach(placementScope, drawing);
                    // The final offset combines the owner's position with the coordinator's own
                    // offset; this branch passes a null layer block because block is null.
                    drawing.placeAt(IntOffsets.combine(j, drawing.offset), f, null);
                } else {
                    Drawing drawing2 = lookaheadPassState4.getCoordinator();
                    long j2 = nodeOwner.position;
                    float f2 = nodeOwner.zIndex;
                    placementScope.getClass();
                    PlacementScope.attach(placementScope, drawing2);
                    drawing2.placeAt(IntOffsets.combine(j2, drawing2.offset), f2, function1);
                }
                return unit;
        }
    }
}
