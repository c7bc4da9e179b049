/*
 * A character span that copies its radius, x and y offsets, and color into the TextPaint's shadow
 * layer each time updateDrawState is called.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowTextSpan extends CharacterStyle {
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
