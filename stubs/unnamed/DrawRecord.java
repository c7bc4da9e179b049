package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's GraphicsLayerImpl: the drawing a layer has recorded, as the draw steps to replay. */
public final class DrawRecord {
    public final List<Drawable2> steps = new ArrayList<>();

    public void discard() {
        steps.clear();
    }
}
