/*
 * Tracks per-node dirty flags for a normal layout pass and a lookahead pass, and rolls them up the
 * tree into two counters. Each pair of dirty flags adds at most one to layoutDepth or
 * lookaheadDepth. A counter that moves between zero and non-zero changes the parent's counter by
 * one, so a nonzero value means this node or something below it still needs work. updateLayoutPass
 * picks which flags to raise from the node's current layout state, and measureLookahead runs a
 * lookahead measure under snapshot observation. applyPendingUpdates pushes changed cached values
 * to the parent as remeasure or relayout requests.
 */
package unnamed;

public final class LookaheadPassState {
    public LayoutNode layoutNode;
    public int measureCount;
    public LayoutState layoutState;
    public boolean layoutRequested;
    public boolean measureRequested;
    public boolean layoutDirty;
    public boolean measureDirty;
    public LookaheadDelegate lookaheadDelegate;
    public NodeMeasureState nodeMeasureState;
    /**
     * One unit while layoutDirty or measureDirty is set, plus one per child whose own layoutDepth
     * is nonzero, as kept by setLayoutDepth.
     */
    public int layoutDepth;
    public boolean layoutPending;
    public boolean lookaheadLayoutDirty;
    public boolean lookaheadLayoutRequested;
    public int lookaheadCount;
    public boolean lookaheadMeasureDirty;
    public boolean lookaheadPending;
    /**
     * Same roll-up as layoutDepth, driven by the two lookahead dirty flags through
     * setLookaheadDepth.
     */
    public int lookaheadDepth;

    /**
     * Reads the measure-pass state from the node's measurePassState; applyPendingUpdates calls it
     * on the pass held by the node's measure state.
     */
    public final MeasurePass getMeasurePass() {
        return ((LayoutNode) this.layoutNode).measurePassState.state;
    }

    public final void updateLayoutPass() {
        // The layout state is read from the node's own lookaheadPassState, which may be a
        // different object from this one.
        LayoutState layoutState = this.layoutNode.lookaheadPassState.layoutState;

        // While laying out, the normal pass gets measureDirty if a lookahead is in progress,
        // otherwise layoutDirty.
        if (layoutState == LayoutState.LayingOut || layoutState == LayoutState.LookaheadLayingOut) {
            NodeMeasureState measureState = this.nodeMeasureState;
            if (measureState.lookaheadInProgress) setMeasureDirty(true);
            else setLayoutDirty(true);
        }
        // LookaheadLayingOut also marks the lookahead pass: measure-dirty when the delegate is
        // pending, layout-dirty otherwise, including when there is no delegate.
        if (layoutState == LayoutState.LookaheadLayingOut) {
            LookaheadDelegate delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.isPending) setLookaheadMeasureDirty(true);
            else setLookaheadLayoutDirty(true);
        }
    }

    /**
     * Does nothing without a lookahead delegate. Otherwise it switches the delegate's pass to
     * LookaheadMeasuring and records the constraints. It has the owner's snapshot observer observe
     * the delegate's block for this node, flags layout and measure as requested, and finally
     * returns the pass to Idle.
     */
    public final void measureLookahead(long constraints) {
        LookaheadDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutState measuring = LayoutState.LookaheadMeasuring;
            LookaheadPassState pass = delegate.pass;
            pass.layoutState = measuring;
            LayoutNode node = pass.layoutNode;
            pass.lookaheadLayoutRequested = false;
            delegate.lookaheadConstraints = constraints;
            // The owner is cast to AndroidComposeView, so this path only works with that owner
            // type.
            AndroidComposeView view = (AndroidComposeView) LayoutNodeOwners.owner(node);
            SnapshotObserver observer = view.getSnapshotObserver();
            ObserverBlock block = delegate.block;
            SwitchFunction switchFunction = observer.observerFn;
            observer.handle.observe(node, switchFunction, block);
            pass.layoutRequested = true;
            pass.measureRequested = true;

            boolean isRoot = LayoutNodeUtils.isLookaheadRoot(node);
            NodeMeasureState measureState = pass.nodeMeasureState;
            // A lookahead root marks both root measure and root layout pending; any other node
            // only marks measure pending.
            if (isRoot) {
                measureState.rootMeasurePending = true;
                measureState.rootLayoutPending = true;
            } else {
                measureState.measurePending = true;
            }
            pass.layoutState = LayoutState.Idle;
        }
    }

    // The parent is only updated when this count switches between zero and non-zero.
    public final void setLayoutDepth(int depth) {
        int old = this.layoutDepth;
        this.layoutDepth = depth;
        boolean wasClean = old == 0;
        boolean nowClean = depth == 0;
        if (wasClean != nowClean) {
            LayoutNode parent = this.layoutNode.getParent();
            LookaheadPassState parentState = null;
            if (parent != null) parentState = parent.lookaheadPassState;

            if (parentState != null) {
                // Example: a child moving from 0 to 1 raises its parent from 0 to 1, which raises
                // the grandparent from 2 to 3 and stops there, since 2 to 3 stays non-zero.
                if (depth == 0) {
                    parentState.setLayoutDepth(parentState.layoutDepth - 1);
                } else {
                    parentState.setLayoutDepth(parentState.layoutDepth + 1);
                }
            }
        }
    }

    /**
     * Mirrors setLayoutDepth for lookaheadDepth: only a change between zero and non-zero adds or
     * removes one at the parent, recursing upward while further such changes occur.
     */
    public final void setLookaheadDepth(int depth) {
        int old = this.lookaheadDepth;
        this.lookaheadDepth = depth;
        boolean wasClean = old == 0;
        boolean nowClean = depth == 0;
        if (wasClean != nowClean) {
            LayoutNode parent = this.layoutNode.getParent();
            LookaheadPassState parentState = null;
            if (parent != null) parentState = parent.lookaheadPassState;

            if (parentState != null) {
                if (depth == 0) {
                    parentState.setLookaheadDepth(parentState.lookaheadDepth - 1);
                } else {
                    parentState.setLookaheadDepth(parentState.lookaheadDepth + 1);
                }
            }
        }
    }

    /**
     * layoutDirty and measureDirty share one unit of layoutDepth: the count rises when the first
     * of the pair turns on and falls when the last turns off. With measureDirty already true,
     * toggling layoutDirty leaves the count alone, and setting an unchanged value is ignored.
     */
    public final void setLayoutDirty(boolean dirty) {
        if (this.layoutDirty != dirty) {
            this.layoutDirty = dirty;
            if (dirty && !this.measureDirty) {
                setLayoutDepth(this.layoutDepth + 1);
            } else if (!dirty && !this.measureDirty) {
                setLayoutDepth(this.layoutDepth - 1);
            }
        }
    }

    /**
     * Same shared-unit rule as setLayoutDirty, seen from the measure flag.
     */
    public final void setMeasureDirty(boolean dirty) {
        if (this.measureDirty != dirty) {
            this.measureDirty = dirty;
            if (dirty && !this.layoutDirty) {
                setLayoutDepth(this.layoutDepth + 1);
            } else if (!dirty && !this.layoutDirty) {
                setLayoutDepth(this.layoutDepth - 1);
            }
        }
    }

    /**
     * Lookahead counterpart of setLayoutDirty, sharing one unit of lookaheadDepth with
     * lookaheadMeasureDirty.
     */
    public final void setLookaheadLayoutDirty(boolean dirty) {
        if (this.lookaheadLayoutDirty != dirty) {
            this.lookaheadLayoutDirty = dirty;
            if (dirty && !this.lookaheadMeasureDirty) {
                setLookaheadDepth(this.lookaheadDepth + 1);
            } else if (!dirty && !this.lookaheadMeasureDirty) {
                setLookaheadDepth(this.lookaheadDepth - 1);
            }
        }
    }

    /**
     * Lookahead counterpart of setMeasureDirty, sharing that unit with lookaheadLayoutDirty.
     */
    public final void setLookaheadMeasureDirty(boolean dirty) {
        if (this.lookaheadMeasureDirty != dirty) {
            this.lookaheadMeasureDirty = dirty;
            if (dirty && !this.lookaheadLayoutDirty) {
                setLookaheadDepth(this.lookaheadDepth + 1);
            } else if (!dirty && !this.lookaheadLayoutDirty) {
                setLookaheadDepth(this.lookaheadDepth - 1);
            }
        }
    }

    /**
     * Acts only on a dirty state that has a cached or current delegate value: it clears the flag,
     * caches the current value and asks the parent to remeasure. The lookahead half does the same
     * through the delegate, but there only a lookahead root asks its parent to remeasure; any
     * other node asks its parent to relayout.
     */
    public final void applyPendingUpdates() {
        LayoutNode node = this.layoutNode;
        NodeMeasureState measureState = this.nodeMeasureState;
        LookaheadPassState pass = measureState.pass;

        if ((measureState.cachedValue != null || pass.getMeasurePass().getDelegateState() != null)
                && measureState.dirty
        ) {
            measureState.dirty = false;
            measureState.cachedValue = pass.getMeasurePass().getDelegateState();

            LayoutNode parent = node.getParent();
            if (parent != null) LayoutNode.requestRemeasure(parent, false, 7);
        }
        LookaheadDelegate lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            LookaheadPassState lookaheadPass = lookaheadDelegate.pass;
            if ((lookaheadDelegate.cachedValue != null || lookaheadPass.getMeasurePass().requireLookaheadPass().passNode.currentDelegateState() != null)
                    && lookaheadDelegate.dirty
            ) {
                lookaheadDelegate.dirty = false;
                lookaheadDelegate.cachedValue = lookaheadPass.getMeasurePass().requireLookaheadPass().passNode.currentDelegateState();

                if (LayoutNodeUtils.isLookaheadRoot(node)) {
                    LayoutNode parent = node.getParent();
                    if (parent != null) LayoutNode.requestRemeasure(parent, false, 7);
                } else {
                    LayoutNode parent = node.getParent();
                    if (parent != null) LayoutNode.requestRelayout(parent, false, 7);
                }
            }
        }
    }
}
