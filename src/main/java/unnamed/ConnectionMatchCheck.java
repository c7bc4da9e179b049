/*
 * Checks whether a node's own connection key equals the key inside its current state's info. The
 * answer is false when no node is set. The variant 0 branch and the default branch run the same
 * check, so variant does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConnectionMatchCheck implements Function0 {
    /**
     * Assigned after construction. While it is null, invoke returns false.
     */
    public Node node;
    public final int variant;

    public ConnectionMatchCheck(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        boolean matches = false;
        ConnectionKey currentKey = null;
        Node node = this.node;
        switch (variant) {
            case 0:
                if (node != null) {
                    ConnectionKey key = node.key;
                    // If the state or its info is null, the current key stays null. The null-safe
                    // comparison then matches only when node.key is also null.
                    NodeState state = (NodeState) node.state.getValue();
                    if (state != null) {
                        NodeInfo info = state.info;
                        if (info != null) {
                            currentKey = info.key;
                        }
                    }
                    matches = PodsUtils.equalsNullSafe(key, currentKey);
                }
                return matches;
            default:
                if (node != null) {
                    ConnectionKey key = node.key;
                    NodeState state = (NodeState) node.state.getValue();
                    if (state != null) {
                        NodeInfo info = state.info;
                        if (info != null) {
                            currentKey = info.key;
                        }
                    }
                    matches = PodsUtils.equalsNullSafe(key, currentKey);
                }
                return matches;
        }
    }
}
