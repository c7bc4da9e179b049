/*
 * Draw node that passes the draw scope to its stored listener, then draws its own content on top
 * of whatever the listener drew.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingPointerListener extends NodeBase implements Drawable2 {

    public Function1 listener;

    @Override
    public final void draw(DrawScope drawScope) {
        listener.invoke(drawScope);
        drawScope.drawContent();
    }
}
