package unnamed;

public final class ForwardingPointerListener extends NodeBase implements PointerListener {

    public ActionFunction listener;

    @Override
    public final void dispatchEvent(DrawScope drawScope) {
        // The listener runs before drawContent, so its drawing comes first.
        listener.invoke(drawScope);
        drawScope.drawContent();
    }
}
