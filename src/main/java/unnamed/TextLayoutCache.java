/*
 * Holds a layout owner, a version counter starting at zero, and a paint holder. The holder's
 * TextPaint is created with text size 10 before the holder is stored in the final field.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class TextLayoutCache {

    public static final EnumLookup DEFAULT_SIZE = new EnumLookup(9);
    public final PaintHolder paintHolder;
    public final LayoutOwner owner;
    public int cacheVersion;

    public TextLayoutCache(LayoutOwner owner) {
        this.cacheVersion = 0;
        PaintHolder holder = new PaintHolder();
        holder.paint = new TextPaint();
        holder.paint.setTextSize(10.0f);
        VarHandle.storeStoreFence(); // Ensures visibility of the paint stored in the holder
        this.paintHolder = holder;
        this.owner = owner;
    }
}
