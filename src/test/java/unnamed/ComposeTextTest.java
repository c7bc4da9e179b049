package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComposeTextTest {

    private static SpanAttributes style() {
        return new SpanAttributes(TextStyles.DEFAULT_FOREGROUND, TextStyles.SIZE_14, FontWeights.normal, null, null, null,
                null, TextStyles.SIZE_0, null, null, null, Color3.Unspecified, TextDecorations.none, null, null);
    }

    private static SpanAttributes merge(SpanAttributes style, long color, BrushSpec brush, float alpha, long fontSize,
            FontWeightSpec weight) {
        return TextStyles.merge(style, color, brush, alpha, fontSize, weight, null, null, null, null, 0L, null, null, null,
                Color3.Unspecified, null, null, null);
    }

    @Test
    public void mergeTakesTheGivenArgumentsAndKeepsTheStyleForTheRest() {
        SpanAttributes base = style();

        // Nothing given (unspecified colour, no unit on the size): the style itself comes back.
        assertSame(base, merge(base, Color3.Unspecified, null, Float.NaN, 0L, null));

        SpanAttributes merged = merge(base, Color3.Red, null, Float.NaN, TextUnits.sp(20), FontWeights.bold);
        assertEquals(Color3.Red, merged.foreground.color());
        assertEquals(TextUnits.sp(20), merged.fg);
        assertEquals(FontWeights.bold, merged.weight);
        assertSame(TextDecorations.none, merged.decoration);
        assertEquals(TextStyles.SIZE_0, merged.fontSize);
    }

    @Test
    public void aSolidBrushBecomesItsColourWithTheAlphaApplied() {
        SpanAttributes merged = merge(style(), Color3.Unspecified, new nf2(Color3.Blue), 0.5f, 0L, null);

        assertTrue(merged.foreground instanceof ColorForeground);
        assertNull(merged.foreground.brush());
        assertEquals(0.5f, Color3.getAlpha(merged.foreground.color()), 0.01f);
        assertEquals(Color3.getBlue(Color3.Blue), Color3.getBlue(merged.foreground.color()), 0.01f);
    }
}
