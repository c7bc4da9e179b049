package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.node.LayoutNode. */
// An emitted layout with its modifier chain, its measure policy and its children. Its modifier
// nodes are attached while it is in the composition; measure runs the layout modifier nodes
// outside in, then the policy on the children. Nothing is drawn.
public class LayoutNode extends TreeNode implements RememberObserver, MeasureScope, LayoutRequester {
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public IntrinsicMeasurePolicy measurePolicy;
    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();
    public boolean isAttached;
    public float density = 1.0F;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    // The composition locals where the node was emitted, and its place's key hash.
    public Object locals;
    public int compositeKeyHash;
    public LayoutState layoutState = LayoutState.Idle;
    // The composition that emitted this node, which orders its children.
    Composer composer;
    // The elements of modifier, and the node each node element made (null for other elements).
    final List<Object> elements = new ArrayList<>();
    final List<NodeBase> chainNodes = new ArrayList<>();
    Coordinator outer;

    public void setModifier(Modifier value) {
        modifier = value;
        ArrayList<Object> next = new ArrayList<>();
        value.foldIn(next, (Function2) (list, element) -> {
            ((List<Object>) list).add(element);
            return list;
        });
        ArrayList<NodeBase> nextNodes = new ArrayList<>();
        for (int i = 0; i < next.size(); i++) {
            Object element = next.get(i);
            NodeBase old = i < chainNodes.size() ? chainNodes.get(i) : null;
            NodeBase node = null;
            if (element instanceof ModifierNodeElement) {
                ModifierNodeElement nodeElement = (ModifierNodeElement) element;
                // A node is kept when the element at its place is of the same kind.
                if (old != null && elements.get(i).getClass() == element.getClass()) {
                    node = old;
                    old = null;
                    if (!element.equals(elements.get(i))) {
                        nodeElement.update(node);
                    }
                } else {
                    node = nodeElement.create();
                }
            }
            if (old != null && old.isAttached) {
                old.detach();
            }
            nextNodes.add(node);
        }
        for (int i = next.size(); i < chainNodes.size(); i++) {
            NodeBase old = chainNodes.get(i);
            if (old != null && old.isAttached) {
                old.detach();
            }
        }
        elements.clear();
        elements.addAll(next);
        chainNodes.clear();
        chainNodes.addAll(nextNodes);
        linkNodes();
        if (isAttached) {
            for (NodeBase node : chainNodes) {
                if (node != null && !node.isAttached) {
                    node.attach(this);
                }
            }
        }
    }

    void linkNodes() {
        NodeBase prev = null;
        nodes.head = null;
        for (NodeBase node : chainNodes) {
            if (node != null) {
                node.parent = prev;
                node.next = null;
                node.layoutNode = this;
                if (prev != null) {
                    prev.next = node;
                } else {
                    nodes.head = node;
                }
                prev = node;
            }
        }
        updateKinds();
    }

    // The kinds of this node's chain and everything under it.
    int aggregateKinds;

    /** Recomputes the nodes' aggregate kinds here and in the layouts above. */
    void updateKinds() {
        int kinds = 0;
        for (LayoutNode child : children) {
            kinds |= child.aggregateKinds;
        }
        for (int i = chainNodes.size() - 1; i >= 0; i--) {
            NodeBase node = chainNodes.get(i);
            if (node != null) {
                kinds |= node.kindSet;
                node.aggregateKinds = kinds;
            }
        }
        aggregateKinds = kinds;
        if (parent != null) {
            parent.updateKinds();
        }
    }

    /** Pushes the first node of each child; a child without nodes stands for its own children. */
    void collectChildHeads(NodeVector stack) {
        for (LayoutNode child : children) {
            NodeBase head = null;
            for (NodeBase node : child.chainNodes) {
                if (node != null) {
                    head = node;
                    break;
                }
            }
            if (head != null) {
                stack.add(head);
            } else {
                child.collectChildHeads(stack);
            }
        }
    }

    /** The modifier nodes of the chain, outermost first. */
    public List<NodeBase> getNodes() {
        ArrayList<NodeBase> out = new ArrayList<>();
        for (NodeBase node : chainNodes) {
            if (node != null) {
                out.add(node);
            }
        }
        return out;
    }

    public void setMeasurePolicy(IntrinsicMeasurePolicy policy) {
        measurePolicy = policy;
    }

    public void attach() {
        isAttached = true;
        depth = parent == null ? 0 : parent.depth + 1;
        for (NodeBase node : chainNodes) {
            if (node != null && !node.isAttached) {
                node.attach(this);
            }
        }
        for (LayoutNode child : children) {
            child.attach();
        }
    }

    /** Attaches or detaches this node (its modifier nodes and children with it) when the flag changes. */
    public void setAttached(boolean attached) {
        if (attached && !isAttached) {
            attach();
        } else if (!attached && isAttached) {
            detach();
        }
    }

    @Override
    public TreeNode parent() {
        return parent;
    }

    @Override
    public int order() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (int i = chainNodes.size() - 1; i >= 0; i--) {
            NodeBase node = chainNodes.get(i);
            if (node != null && node.isAttached) {
                node.detach();
            }
        }
        isAttached = false;
    }

    /** A node emitted at the composer's current place, under the node it is emitted in. */
    public static LayoutNode create() {
        LayoutNode node = new LayoutNode();
        Composer composer = Composer.current.get();
        if (composer != null) {
            node.composer = composer;
            Object parent = composer.currentNode();
            if (parent instanceof LayoutNode) {
                node.parent = (LayoutNode) parent;
            }
        }
        return node;
    }

    /** Takes the layout nodes emitted directly in this one as its children, in composition order. */
    void syncChildren() {
        children.clear();
        for (Object child : composer.childNodes(this)) {
            if (child instanceof LayoutNode) {
                ((LayoutNode) child).parent = this;
                children.add((LayoutNode) child);
            }
        }
        updateKinds();
    }

    // The composition tells an emitted node when it enters and leaves.
    @Override
    public void onRemembered() {
        attach();
        if (parent != null && parent.composer != null) {
            parent.syncChildren();
        }
    }

    @Override
    public void onForgotten() {
        detach();
        if (parent != null) {
            parent.children.remove(this);
            parent.updateKinds();
        }
    }

    @Override
    public void onAbandoned() {
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** Measures this node (modifiers, then policy) within constraints. */
    public Placeable measure(long constraints) {
        measureRequested = false;
        outer = new Coordinator(0);
        outer.measure(constraints);
        return outer;
    }

    /** Measures the chain from the outermost step while this node is in its measure pass. */
    void measureChain(Coordinator step, long constraints) {
        LayoutState before = layoutState;
        layoutState = LayoutState.Measuring;
        try {
            step.measureStep(constraints);
        } finally {
            layoutState = before;
        }
    }

    /** Measures and places this node at the origin, as the window does with its constraints. */
    public void measureAndPlace(long constraints) {
        measure(constraints);
        outer.placeAt(0L, 0.0F, null);
    }

    public int getWidth() {
        return outer == null ? 0 : outer.width;
    }

    public int getHeight() {
        return outer == null ? 0 : outer.height;
    }

    /** Where this node was placed in its parent's content. */
    public int getX() {
        return outer == null ? 0 : outer.x;
    }

    public int getY() {
        return outer == null ? 0 : outer.y;
    }

    /**
     * Sends a one-pointer event at x, y (pixels, in this node's coordinates) to the pointer input
     * nodes of the layouts under it: down the hit path in the initial pass, up it in the main pass,
     * down again in the final pass. Returns whether any layout was hit.
     */
    public boolean dispatchPointerEvent(int type, float x, float y) {
        ArrayList<LayoutNode> path = new ArrayList<>();
        ArrayList<float[]> local = new ArrayList<>();
        hitPath(x, y, path, local);
        if (path.isEmpty()) {
            return false;
        }
        PointerChange change = new PointerChange(0L, type != PointerEventData.RELEASE, type != PointerEventData.PRESS);
        PointerEventData event = new PointerEventData(java.util.Collections.singletonList(change), type);
        for (PointerPass pass : PointerPass.values()) {
            boolean up = pass == PointerPass.Main;
            for (int k = 0; k < path.size(); k++) {
                int i = up ? path.size() - 1 - k : k;
                LayoutNode node = path.get(i);
                float[] at = local.get(i);
                change.position = Primitives.packFloats(at[0], at[1]);
                long size = OffsetMath.pack(node.getWidth(), node.getHeight());
                for (NodeBase modifierNode : node.getNodes()) {
                    if (modifierNode instanceof PointerInputNode && modifierNode.isAttached) {
                        ((PointerInputNode) modifierNode).onPointerEvent(event, pass, size);
                    }
                }
            }
        }
        return true;
    }

    // Collects this node and the topmost (last placed) child at each level that contains x, y.
    void hitPath(float x, float y, List<LayoutNode> path, List<float[]> local) {
        if (outer == null || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return;
        }
        path.add(this);
        local.add(new float[] {x, y});
        int dx = 0;
        int dy = 0;
        for (Coordinator step = outer.inner; step != null; step = step.inner) {
            dx += step.x;
            dy += step.y;
        }
        // The child drawn last (highest zIndex, then last placed) is the one on top.
        ArrayList<LayoutNode> order = new ArrayList<>(children);
        order.sort((a, b) -> Float.compare(a.zIndex(), b.zIndex()));
        for (int i = order.size() - 1; i >= 0; i--) {
            LayoutNode child = order.get(i);
            int before = path.size();
            child.hitPath(x - dx - child.getX(), y - dy - child.getY(), path, local);
            if (path.size() > before) {
                return;
            }
        }
    }

    float zIndex() {
        float z = 0.0F;
        for (NodeBase node : getNodes()) {
            if (node instanceof ZIndexNode) {
                z += ((ZIndexNode) node).zIndex;
            }
        }
        return z;
    }

    /** Measures one step of the chain: the layout modifier node at or after index, else the policy. */
    final class Coordinator extends Placeable implements LayoutMeasurable {
        final int index;
        MeasuringNode node;
        Coordinator inner;
        MeasureResult result;
        int x;
        int y;

        Coordinator(int from) {
            int i = from;
            while (i < chainNodes.size() && !(chainNodes.get(i) instanceof MeasuringNode)) {
                i++;
            }
            index = i;
            if (i < chainNodes.size()) {
                node = (MeasuringNode) chainNodes.get(i);
                inner = new Coordinator(i + 1);
            }
        }

        @Override
        public Placeable measure(long constraints) {
            if (index == firstMeasuring()) {
                measureChain(this, constraints);
            } else {
                measureStep(constraints);
            }
            return this;
        }

        void measureStep(long constraints) {
            if (node != null) {
                result = node.measure(LayoutNode.this, inner, constraints);
            } else {
                List<LayoutMeasurable> measurables = new ArrayList<>();
                for (LayoutNode child : children) {
                    child.outer = child.new Coordinator(0);
                    measurables.add(child.outer);
                }
                result = measurePolicy.measure(LayoutNode.this, measurables, constraints);
            }
            width = result.getWidth();
            height = result.getHeight();
        }

        @Override
        protected void placeAt(long position, float zIndex, Function1 layerBlock) {
            x = OffsetMath.x(position);
            y = OffsetMath.y(position);
            LayoutState before = layoutState;
            layoutState = LayoutState.LayingOut;
            try {
                result.placeChildren();
            } finally {
                layoutState = before;
            }
        }

        /** What the parent-data nodes of the chain say, the outermost applied last. */
        @Override
        public Object getParentData() {
            Object data = null;
            for (int i = chainNodes.size() - 1; i >= 0; i--) {
                if (chainNodes.get(i) instanceof OperationCallback) {
                    data = ((OperationCallback) chainNodes.get(i)).onResult(LayoutNode.this, data);
                }
            }
            return data;
        }

        @Override
        public int getMinIntrinsicWidth(int height) {
            return inner != null ? inner.getMinIntrinsicWidth(height)
                    : measurePolicy.minIntrinsicWidth(LayoutNode.this, childMeasurables(), height);
        }

        @Override
        public int getMaxIntrinsicWidth(int height) {
            return inner != null ? inner.getMaxIntrinsicWidth(height)
                    : measurePolicy.maxIntrinsicWidth(LayoutNode.this, childMeasurables(), height);
        }

        @Override
        public int getMinIntrinsicHeight(int width) {
            return inner != null ? inner.getMinIntrinsicHeight(width)
                    : measurePolicy.minIntrinsicHeight(LayoutNode.this, childMeasurables(), width);
        }

        @Override
        public int getMaxIntrinsicHeight(int width) {
            return inner != null ? inner.getMaxIntrinsicHeight(width)
                    : measurePolicy.maxIntrinsicHeight(LayoutNode.this, childMeasurables(), width);
        }
    }

    int firstMeasuring() {
        int i = 0;
        while (i < chainNodes.size() && !(chainNodes.get(i) instanceof MeasuringNode)) {
            i++;
        }
        return i;
    }

    List<LayoutMeasurable> childMeasurables() {
        List<LayoutMeasurable> out = new ArrayList<>();
        for (LayoutNode child : children) {
            out.add(child.new Coordinator(0));
        }
        return out;
    }

    /**
     * Compose's invalidateMeasurements: asks for a new measure of this node. Here a measure always
     * runs the whole chain afresh, so no cached result is left to drop; the flag tells a caller
     * that a measure was asked for since the last one.
     */
    public void invalidate(boolean forceRequest) {
        measureRequested = true;
    }

    public boolean measureRequested;

    // Snapshot observers ask attached nodes for a new measure or layout; a layout here reruns the
    // measure too, so both only mark the node.
    public boolean isAttached() {
        return isAttached;
    }

    public void requestMeasure(boolean forceRequest) {
        invalidate(forceRequest);
    }

    public void requestLayout(boolean forceRequest) {
        invalidate(forceRequest);
    }

    public static void requestMeasureDefault(LayoutNode node, boolean forceRequest, int mask) {
        node.requestMeasure((mask & 1) == 0 && forceRequest);
    }

    public static void requestLayoutDefault(LayoutNode node, boolean forceRequest, int mask) {
        node.requestLayout((mask & 1) == 0 && forceRequest);
    }

    // Nothing is drawn, so there are no layers to redraw.
    public void invalidateLayers() {
    }

    // Hands an error from a node's observer back to its caller unchanged where Java allows.
    public void rethrow(Throwable th) {
        if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
        }
        if (th instanceof Error) {
            throw (Error) th;
        }
        throw new RuntimeException(th);
    }

    /** The modifier chain as a linked list: its first node, the others following through next. */
    public static final class NodeChain {
        public NodeBase head;
    }

    public final NodeChain nodes = new NodeChain();

    // The layout state lives on the node itself, so the node is its own layout delegate.
    public final LayoutNode layoutDelegate = this;

    // Position dispatch: whoever schedules onPositioned calls marks the node and counts the
    // pending dispatches of its subtree; the dispatcher clears the mark.
    public int pendingDispatchCount;
    public boolean needsDispatch;
    // A node kept for reuse but out of use gets no position callbacks.
    public boolean isDeactivated;

    public boolean hasPendingMeasure() {
        return measureRequested;
    }

    // A layout here reruns the measure, so a pending layout is a pending measure.
    public boolean hasPendingLayout() {
        return measureRequested;
    }

    /** The child layout nodes in order, as a vector. */
    public NodeVector getChildren() {
        NodeVector vector = new NodeVector(children.toArray());
        vector.size = children.size();
        return vector;
    }

    // As the remeasure handle SliderCallback calls after a scroll moved the position.
    @Override
    public void requestLayout() {
        requestLayout(false);
    }

    // The layout's coordinator; its wrapped one is the content, where a layer modifier's block
    // applies (one coordinator per layout here, as modifiers are not given their own).
    public final NodeCoordinator outerCoordinator = new NodeCoordinator(new NodeCoordinator(null));
}
