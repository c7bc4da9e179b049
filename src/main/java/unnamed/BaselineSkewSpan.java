/*
 * Text span that applies one of two paint changes, chosen by kind, the same way for measuring and
 * for drawing so that layout and rendering agree. Kind 0 shifts the baseline by the ascent scaled
 * by amount, rounded up; any other kind adds amount to the horizontal text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineSkewSpan extends MetricAffectingSpan {

    public final int kind;

    public float amount;

    public BaselineSkewSpan(int i) {
        this.kind = i;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // ascent() is negative, so ascent -20 with amount 0.5 gives ceil(-10) = -10, which
                // raises the text.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                break;
        }
    }
}
