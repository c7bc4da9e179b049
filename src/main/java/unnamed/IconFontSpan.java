/*
 * Draws one icon glyph in place of a text range, using a typeface and a two-char entry from a
 * shared char array, both reached through fontData. getSize reads the paint's font metrics, scales
 * the glyph's stored advance to the line height and saves the result in width. draw uses that
 * width for the background rectangle, so getSize must run before draw for the same span. draw also
 * merges the draw state of other character spans on the same range into a reusable paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class IconFontSpan extends ReplacementSpan {
    public CodepointTable fontData;
    public TextPaint workPaint;

    /**
     * Reused buffer for the paint's metrics. It must be set before getSize, which both fills it
     * and reads it.
     */
    public Paint.FontMetricsInt fontMetrics;
    public float scale;
    public short width;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint bgPaint;
        if (text instanceof Spanned) {
            CharacterStyle[] foundSpans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // With no span other than this one on the range, the given paint is used as is.
            // Otherwise a copy of it takes the draw state of each non-metric span, such as a
            // background color.
            if (foundSpans.length == 0 || (foundSpans.length == 1 && foundSpans[0] == this)) {
                bgPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                bgPaint = this.workPaint;
                // Created once and then reused across draws.
                if (bgPaint == null) {
                    bgPaint = new TextPaint();
                    this.workPaint = bgPaint;
                }
                bgPaint.set(paint);
                for (CharacterStyle span : foundSpans) {
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(bgPaint);
                    }
                }
            }
        } else {
            bgPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // A bgColor of 0 means no background is drawn.
        if (bgPaint != null && bgPaint.bgColor != 0) {
            float endX = x + this.width;
            int prevColor = bgPaint.getColor();
            Paint.Style prevStyle = bgPaint.getStyle();
            bgPaint.setColor(bgPaint.bgColor);
            bgPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, endX, bottom, bgPaint);
            // Style and color are restored so the paint is left as it was given.
            bgPaint.setStyle(prevStyle);
            bgPaint.setColor(prevColor);
        }
        EmojiSupport.get();
        float baseline = y;
        CodepointTable charData = this.fontData;
        Paint font = bgPaint != null ? bgPaint : paint;
        TypefaceGlyphs typefaceGlyphs = charData.table;
        Typeface typefaceToUse = (Typeface) typefaceGlyphs.typeface;
        Typeface originalTypeface = font.getTypeface();
        font.setTypeface(typefaceToUse);
        // Each glyph occupies two chars in the shared char array
        canvas.drawText((char[]) typefaceGlyphs.chars, charData.index * 2, 2, x, baseline, font);
        font.setTypeface(originalTypeface);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        paint.getFontMetricsInt(fontMetrics);
        // For ascent -28 and descent 7 the height is 35.
        float height = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f;
        CodepointTable charData = this.fontData;
        FlatBufferTable hddr = charData.accessTable();
        int unitsPerEm = hddr.getShortAt(14);
        // A nonzero result from getShortAt(14) is used as an offset from hddr.position to read the
        // divisor; zero gives a divisor of 0.
        this.scale = height / (unitsPerEm != 0 ? hddr.buffer.getShort(hddr.position + unitsPerEm) : (short) 0);
        FlatBufferTable hddr2 = charData.accessTable();
        int ascLoc = hddr2.getShortAt(14);
        if (ascLoc != 0) {
            hddr2.buffer.getShort(hddr2.position + ascLoc);
        }
        FlatBufferTable hmtx_h = charData.accessTable();
        int hmtx_16 = hmtx_h.getShortAt(12);
        short xa = hmtx_16 != 0 ? hmtx_h.buffer.getShort(hmtx_16 + hmtx_h.position) : (short) 0;
        // Example: a stored advance of 1800 with scale 0.017 gives 30.6, which the cast truncates
        // to 30.
        this.width = (short) ((short) (((float) xa) * this.scale));
        // fm may be null when the caller only wants the width. Otherwise the span's line metrics
        // are copied from the paint's font.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        return this.width;
    }
}
