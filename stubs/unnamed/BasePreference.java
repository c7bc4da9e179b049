package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's AbstractClickableNode: a press then release on the node is a tap, which
 * runs onClick while enabled. Subclasses add their own semantics in writeTo (SelectableNode writes
 * Selected).
 */
public abstract class BasePreference extends NodeBase implements PointerInputNode {
    public ConnectionDelegate interactionSource;
    public Info indication;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public RoundedShape role;
    public Function0 onClick;
    // Set by a press on this node, cleared when the pointer is released.
    boolean pressed;

    protected BasePreference() {
    }

    public BasePreference(ConnectionDelegate interactionSource, Info indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, RoundedShape role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        // Without a source of its own the node makes one, and its indication node, at the first press.
        this.K = interactionSource == null;
    }

    /** applyAdditionalSemantics: a plain clickable adds none. */
    public void writeTo(PrefWriter writer) {
    }

    @Override
    public void onPointerEvent(PointerEventData event, PointerPass pass, long size) {
        if (pass != PointerPass.Main || !enabled || event.changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) event.changes.get(0);
        if (event.type == PointerEventData.PRESS) {
            pressed = !change.isConsumed;
        } else if (event.type == PointerEventData.RELEASE) {
            boolean tap = pressed && !change.isConsumed;
            pressed = false;
            if (tap) {
                // The innermost clickable under the pointer takes the tap.
                change.consume();
                onClick.invoke();
            }
        }
    }

    // AbstractClickableNode's members under the shrunk names its enabled and indication callbacks
    // read (they take the node as t0): H the presses going on by pointer id, t the interaction
    // source those presses are sent to, I the press of a key going on.
    public final ah1 H = new ah1();
    public PressSource t;
    public ry1 I;
    // E the indication node made from the indication factory, K whether it is made lazily (at the
    // first press) rather than when the node attaches.
    public NodeBase E;
    public boolean K;

    /** Undelegates node (the old indication node): it leaves the chain and is detached. */
    public void Q0(NodeBase node) {
        if (node.isAttached) {
            node.detach();
        }
    }

    /** The node's coroutine scope, which its press-cancel coroutines run in. */
    public CoroutineScope D0() {
        return getCoroutineScope();
    }

    /** Sets up the indication once the node is enabled; this stand-in draws no indication, so there is none to make. */
    public void a1() {
    }

    /** Disabling the node drops its pointer input, so a press going on is no tap when it ends. */
    public void b1() {
        pressed = false;
    }
}
