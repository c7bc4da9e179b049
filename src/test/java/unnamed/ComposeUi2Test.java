package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import org.junit.Test;

public class ComposeUi2Test {

    @Test
    public void srgbColourReadsItsEightBitComponents() {
        long color = Color3.copyWithAlpha(ColorKt.Color(0xFF336699L), 0.5f);
        assertEquals(0x33 / 255f, Color3.getRed(color), 1e-6f);
        assertEquals(0x66 / 255f, Color3.getGreen(color), 1e-6f);
        assertEquals(0x99 / 255f, Color3.getBlue(color), 1e-6f);
        assertEquals(128 / 255f, Color3.getAlpha(color), 1e-6f);
        assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)", Color3.colorToString(Color3.Red));
    }

    @Test
    public void convertingToLinearSrgbStoresHalfFloatsThatReadBack() {
        long grey = Color3.convertColorSpace(ColorKt.Color(0xFF808080L), wo.linearSrgb);
        assertSame(wo.linearSrgb, Color3.colorSpaceOf(grey));
        // 128/255 in the sRGB curve is about 0.2159 linear; halves keep about 3 digits.
        assertEquals(0.2159f, Color3.getRed(grey), 2e-4f);
        assertEquals(0.2159f, Color3.getBlue(grey), 2e-4f);
        assertEquals(1f, Color3.getAlpha(grey), 1e-6f);
        long back = Color3.convertColorSpace(grey, wo.srgb);
        assertEquals(0xFF808080L << 32, back);
        // The unspecified colour is the packed 16 that callers test for.
        assertEquals(16L, Color3.Transparent);
    }

    @Test
    public void spacedByKeepsTheGapPullsOverflowBackAndMirrorsInRtl() {
        DensityImpl density = new DensityImpl();
        density.density = 2f;
        density.fontScale = 1f;
        SpacedAlignedArrangement spaced = Arrangement.spacedBy(5f);
        int[] positions = new int[2];
        spaced.arrange(density, 100, new int[] {30, 40}, LayoutDirection.Ltr, positions);
        assertArrayEquals(new int[] {0, 40}, positions);
        spaced.arrange(density, 100, new int[] {30, 40}, LayoutDirection.Rtl, positions);
        assertArrayEquals(new int[] {70, 20}, positions);
        // The second child would end at 110, so it is moved back to end at 100.
        spaced.arrange(density, 100, new int[] {60, 50}, LayoutDirection.Ltr, positions);
        assertArrayEquals(new int[] {0, 50}, positions);
        // A column reads the same gap on its vertical side.
        spaced.h(100, density, new int[] {30, 40}, positions);
        assertArrayEquals(new int[] {0, 40}, positions);
        assertEquals(5f, spaced.a(), 0f);
    }

    @Test
    public void paddingNodeMeasuresTheChildSmallerAndPlacesItPastStartAndTop() {
        LayoutNode box = new LayoutNode();
        box.density = 2f;
        // Start 10, bottom 5 dp (top and end defaulted to 0): 20 and 10 px at density 2.
        box.setModifier(ModifierPaddingKt.padding(ModifierCompanion.INSTANCE, 10f, 7f, 7f, 5f, 6));
        PaddingLayout padding = (PaddingLayout) box.getNodes().get(0);
        LayoutNode child = new LayoutNode();
        child.setMeasurePolicy((scope, measurables, constraints) -> scope.layout(
                Constraints.constrainWidth(500, constraints), 30, EmptyMap.INSTANCE, placement -> Unit.INSTANCE));

        MeasureResult result = padding.measure(box, (LayoutMeasurable) child.measure(0L),
                Constraints.of(0, 300, 0, 300));
        result.placeChildren();

        // The child may only take 300 - 20 px, and the padding is added back around it.
        assertEquals(280, child.getWidth());
        assertEquals(300, result.getWidth());
        assertEquals(40, result.getHeight());
        assertEquals(20, child.getX());
        assertEquals(0, child.getY());
    }

    @Test
    public void sizeNodeFixesTheChildSizeWithinTheIncomingConstraints() {
        LayoutNode box = new LayoutNode();
        box.density = 2f;
        box.setModifier(WeightModifiers.size(ModifierCompanion.INSTANCE, 20f, 10f));
        ClampedRange size = (ClampedRange) box.getNodes().get(0);
        LayoutNode child = new LayoutNode();
        child.setMeasurePolicy((scope, measurables, constraints) -> scope.layout(
                Constraints.constrainWidth(500, constraints), Constraints.constrainHeight(0, constraints),
                EmptyMap.INSTANCE, placement -> Unit.INSTANCE));
        LayoutMeasurable measurable = (LayoutMeasurable) child.measure(0L);

        MeasureResult result = size.measure(box, measurable, Constraints.of(0, 300, 0, 300));
        assertEquals(40, result.getWidth());
        assertEquals(20, result.getHeight());
        // The incoming maximum width of 30 wins over the 40 px asked for.
        result = size.measure(box, measurable, Constraints.of(0, 30, 0, 300));
        assertEquals(30, result.getWidth());
        assertEquals(20, result.getHeight());
    }

    @Test
    public void srgbToSrgbGoesThroughTheIdentityConnectorUnchanged() {
        // The connector table's same-space entry: no round trip through linear light.
        long color = ColorKt.Color(0x80336699L);
        assertEquals(color, Color3.convertColorSpace(color, wo.srgb));
    }
}
