package unnamed;

import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Stand-in for Compose's Paragraph(text, style, constraints, ...) as TextSizeCalculator measures sample lines: a platform StaticLayout. */
public final class TextMeasureUtil {
    // Compose's default font size when a style does not set one.
    private static final float DEFAULT_SP = 14f;

    private TextMeasureUtil() {
    }

    /** Lays text out at style's font size (sp, at the system's scaled density), at most maxLines lines, within constraints' max width. */
    public static Layout measure(String text, TextStyleHolder style, long constraints, LayoutDirection layoutDirection,
            FontCache fontFamilyResolver, int maxLines, int mask) {
        float sp = DEFAULT_SP;
        if (style instanceof TextStyleSpec) {
            long fontSize = ((TextStyleSpec) style).fontSize;
            if ((fontSize & 0xff00000000L) == TextUnitUtils.SP) {
                sp = Float.intBitsToFloat((int) fontSize);
            }
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int maxWidth = Constraints.maxWidth(constraints);
        if (maxWidth != Constraints.Infinity) {
            width = Math.min(width, maxWidth);
        }
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setMaxLines(maxLines)
                .build();
    }
}
