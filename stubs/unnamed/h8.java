package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.List;

/** Stand-in for Compose's ParagraphIntrinsics (one paragraph's measured text): its widest line and its widest word, in pixels. */
public final class h8 {
    private final String text;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    /** Span styles and placeholders are not applied; the whole text is measured in style. */
    public h8(String text, TextStyleSpec style, List spanStyles, List placeholders, FontResolver resolver, ez density) {
        this.text = text;
        long size = style.fontSize;
        long type = size & 0xff00000000L;
        float value = Float.intBitsToFloat((int) size);
        float sp14 = 14f * density.getFontScale() * density.getDensity();
        // sp scales with the font scale and density; em is relative to the default size.
        paint.setTextSize(type == TextUnitUtils.SP ? value * density.getFontScale() * density.getDensity()
                : type == TextUnitUtils.EM ? value * sp14 : sp14);
        int weight = style.fontWeight != null ? style.fontWeight.weight : 400;
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
    }

    /** The width the text needs to break only at its own line breaks. */
    public float computeMaxWidth() {
        float max = 0f;
        for (String line : text.split("\n", -1)) {
            max = Math.max(max, paint.measureText(line));
        }
        return max;
    }

    /** The width below which a word would have to be broken. */
    public float computeMinWidth() {
        float max = 0f;
        for (String word : text.split("\\s+")) {
            max = Math.max(max, paint.measureText(word));
        }
        return max;
    }
}
