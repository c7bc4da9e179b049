/*
 * Validates a focus-requester handle and searches beneath each of its registered requester nodes
 * for a FocusTarget whose hasKind(7) holds. The Cancel and Default sentinels go to
 * throwIllegalState, an empty handle only prints setup hints, and every other handle, Reserved
 * included, is searched. Each search keeps its own explicit stack and stops at the first matching
 * target.
 */
package unnamed;

/** Holds focus-requester nodes and asks the focus targets beneath them to take focus. */
public final class FocusRequestHandle {
    public static final FocusRequestHandle Cancel = new FocusRequestHandle();
    public static final FocusRequestHandle Default = new FocusRequestHandle();
    public static final FocusRequestHandle Reserved = new FocusRequestHandle();
    /**
     * Requester nodes registered with this handle, in registration order; visitChildren reads only
     * the first size entries of content.
     */
    public final NodeVector children = new NodeVector(new FocusRequesterModifierNode[16]);

    /**
     * Walks each registered node's subtree depth-first. A node's search ends at the first
     * FocusTarget for which hasKind(7) returns true; the next registered node is searched then.
     */
    public static final void visitChildren(FocusRequestHandle focusRequester) {
        if (focusRequester == Cancel) {
            EasingCurve.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else if (focusRequester != Default) {
            NodeVector nodes = focusRequester.children;
            int count = nodes.size;
            if (count == 0) {
                System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                return;
            }
            Object[] content = nodes.content;
            for (int index = 0; index < count; index++) {
                FocusRequesterModifierNode valueSource = (FocusRequesterModifierNode) content[index];
                // Every registered node must be attached; a detached one goes through
                // throwIllegalState.
                if (!((NodeBase) valueSource).head.isAttached) {
                    EasingCurve.throwIllegalState("visitChildren called on an unattached node");
                }
                NodeVector queue = new NodeVector(new NodeBase[16]);
                NodeBase head = ((NodeBase) valueSource).head;
                NodeBase next = head.next;
                // Seeds the stack with the next node in head's chain when there is one, otherwise
                // with head's children.
                if (next == null) {
                    DelegatableNodes.collectChildren(queue, head);
                } else {
                    queue.add(next);
                }
                // 1024 is the node kind bit shared by focus targets
                search:
                while (true) {
                    int size = queue.size;
                    if (size == 0) {
                        break;
                    }
                    // Pops from the end, so the walk is depth-first, last in first out.
                    NodeBase node = (NodeBase) queue.removeAt(size - 1);
                    // A subtree without the bit anywhere just has its children pushed; once the
                    // bit is present, the node's children are never pushed and only its own chain
                    // is scanned.
                    if ((node.aggregateKinds & 1024) == 0) {
                        DelegatableNodes.collectChildren(queue, node);
                        continue;
                    }
                    // Finds the first node in the chain with the bit; the break below then ends
                    // the chain scan whether or not a target matched.
                    for (NodeBase current = node; current != null; current = current.next) {
                        if ((current.kindSet & 1024) != 0) {
                            NodeVector branches = null;
                            while (current != null) {
                                if (current instanceof FocusTarget) {
                                    if (((FocusTarget) current).hasKind(7)) {
                                        break search;
                                    }
                                } else if ((current.kindSet & 1024) != 0 && (current instanceof DelegatingNode)) {
                                    DelegatingNode delegatingNode = (DelegatingNode) current;
                                    int matches = 0;
                                    for (NodeBase delegate = delegatingNode.delegate; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindSet & 1024) != 0) {
                                            matches++;
                                            if (matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new NodeVector(new NodeBase[16]);
                                                }
                                                // A second match moves the earlier one, held in
                                                // current, into branches so that no match is lost.
                                                if (current != null) {
                                                    branches.add(current);
                                                    current = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // A non-matching target, a plain node, or a delegating node with
                                // zero or several matches resumes from the last entry of branches.
                                current = DelegatableNodes.popLast(branches);
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            EasingCurve.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
    }
}
