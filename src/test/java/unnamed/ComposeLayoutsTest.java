package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Unit;
import org.junit.Test;

public class ComposeLayoutsTest {

    // A leaf that takes the given size, within what its parent allows.
    static LayoutNode leaf(int width, int height) {
        LayoutNode child = new LayoutNode();
        child.setMeasurePolicy((scope, measurables, constraints) -> scope.layout(
                Constraints.constrainWidth(width, constraints), Constraints.constrainHeight(height, constraints),
                EmptyMap.INSTANCE, placement -> Unit.INSTANCE));
        return child;
    }

    @Test
    public void rowSpacesChildrenByItsArrangementAndCentresThemVertically() {
        LayoutNode row = new LayoutNode();
        row.density = 2f;
        row.setMeasurePolicy(new Alignment2(Arrangement.spacedBy(5f), new VerticalBias(0f)));
        LayoutNode first = leaf(30, 20);
        LayoutNode second = leaf(40, 60);
        row.insertAt(0, first);
        row.insertAt(1, second);

        row.measureAndPlace(Constraints.of(0, 200, 0, 200));

        // 30 + 10 px gap + 40, as tall as the tallest child.
        assertEquals(80, row.getWidth());
        assertEquals(60, row.getHeight());
        assertEquals(0, first.getX());
        assertEquals(20, first.getY());
        assertEquals(40, second.getX());
        assertEquals(0, second.getY());

        // In Rtl the arrangement starts from the right edge.
        row.layoutDirection = LayoutDirection.Rtl;
        row.measureAndPlace(Constraints.of(0, 200, 0, 200));
        assertEquals(50, first.getX());
        assertEquals(0, second.getX());
    }

    @Test
    public void columnStacksChildrenFromTheTopAndAlignsThemAcross() {
        LayoutNode column = new LayoutNode();
        column.setMeasurePolicy(new Alignment2(Arrangement.Top, new HorizontalAlignment(1f)));
        LayoutNode first = leaf(30, 20);
        LayoutNode second = leaf(50, 10);
        column.insertAt(0, first);
        column.insertAt(1, second);

        // A fixed 100 px height: Top leaves the rest below the children.
        column.measureAndPlace(Constraints.of(0, 200, 100, 100));

        assertEquals(50, column.getWidth());
        assertEquals(100, column.getHeight());
        assertEquals(20, first.getX());
        assertEquals(0, first.getY());
        assertEquals(0, second.getX());
        assertEquals(20, second.getY());
    }

    @Test
    public void rowGivesWeightedChildrenTheRestAndLetsAChildAlignItself() {
        LayoutNode row = new LayoutNode();
        row.setMeasurePolicy(new Alignment2(Arrangement.Start, new VerticalBias(-1f)));
        LayoutNode fixed = leaf(30, 40);
        // The first commit's default effect is a weight of 1 that fills its share.
        LayoutNode weighted = leaf(0, 10);
        weighted.setModifier(DefaultFilters.createDefaultEffect());
        // Its own bottom alignment (PropsFrame's parent data) wins over the row's top.
        LayoutNode aligned = leaf(20, 10);
        aligned.setModifier(RowArea.instance.align(ModifierCompanion.INSTANCE, new VerticalBias(1f)));
        row.insertAt(0, fixed);
        row.insertAt(1, weighted);
        row.insertAt(2, aligned);

        row.measureAndPlace(Constraints.of(0, 200, 0, 200));

        assertEquals(200, row.getWidth());
        assertEquals(150, weighted.getWidth());
        assertEquals(30, weighted.getX());
        assertEquals(180, aligned.getX());
        assertEquals(30, aligned.getY());
        assertEquals(0, weighted.getY());
    }
}
