/*
 * ReplacementSpan that draws nothing and reserves space on a text line. getSize marks the span
 * laid out, captures the paint's integer font metrics, and checks that descent is greater than
 * ascent. It then sets width and height and copies the metrics into the line's fm, stretched to
 * cover height. getWidth and getHeight refuse to answer before that first getSize call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan
        extends ReplacementSpan
{
    public int width;

    public int height;

    public Paint.FontMetricsInt fontMetrics;

    public boolean laidOut;

    /**
     * Reading before layout is reported as an illegal state.
     */
    public final int getHeight() {
        if (!this.laidOut)
            EasingCurve.throwIllegalState("PlaceholderSpan is not laid out yet.");

        return this.height;
    }

    public final int getWidth() {
        if (!this.laidOut)
            EasingCurve.throwIllegalState("PlaceholderSpan is not laid out yet.");

        return this.width;
    }

    /**
     * An empty body leaves the reserved area blank.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint p, CharSequence t, int i, int i2, Paint.FontMetricsInt fm) {

        // Set first, so that the getHeight and getWidth calls later in this method pass their
        // check.
        this.laidOut = true;

        p.getTextSize();

        // The metrics come from the paint used for the line, not from fm.
        Paint.FontMetricsInt metrics = p.getFontMetricsInt();

        this.fontMetrics = metrics;

        if (metrics == null) metrics = null;

        int desc = metrics.descent;

        Paint.FontMetricsInt m2 = this.fontMetrics;

        if (m2 == null) m2 = null;

        boolean valid;

        // Rejects metrics where descent is not greater than ascent. For example, ascent -20 with
        // descent 5 passes, since ascent is negative above the baseline.
        if (desc <= m2.ascent)  valid = false; else valid = true;

        if (!valid) EasingCurve.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");

        // Both ceil(0) results are 0, so width and height are 0 here.
        this.width = (int) (float) Math.ceil(0);

        this.height = (int) (float) Math.ceil(0);

        // fm may be null when the caller only asks for the advance width.
        if (fm != null)
        {
            Paint.FontMetricsInt m3 = this.fontMetrics;

            if (m3 == null) m3 = null;

            fm.ascent = m3.ascent;

            Paint.FontMetricsInt m5 = this.fontMetrics;

            if (m5 == null) m5 = null;

            fm.descent = m5.descent;

            Paint.FontMetricsInt m7 = this.fontMetrics;

            if (m7 == null) m7 = null;

            fm.leading = m7.leading;

            // Ascent is raised to -height when the line is shorter than the span. With height 0
            // and ascent -20, -20 > 0 is false, so ascent stays -20.
            if (fm.ascent > -this.getHeight())
                fm.ascent = -this.getHeight();

            Paint.FontMetricsInt m8 = this.fontMetrics;

            if (m8 == null) m8 = null;

            // top and bottom widen to cover the adjusted ascent and descent. For example, top -24
            // with ascent -20 keeps -24.
            fm.top = Math.min(m8.top, fm.ascent);

            Paint.FontMetricsInt m9 = this.fontMetrics;

            if (m9 == null) m9 = null;

            fm.bottom = Math.max(m9.bottom, fm.descent);
        }

        // The advance reported to the layout is width, which is 0 as set above.
        return this.getWidth();
    }
}
