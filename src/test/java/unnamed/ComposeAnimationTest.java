package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComposeAnimationTest {

    @Test
    public void topBarOffsetStaysBetweenItsLimitAndZeroAndSurvivesSaving() {
        SliderValue bar = new SliderValue(-120f, 0f, 0f);

        // Scrolled past the limit the bar is fully collapsed, and back past zero fully expanded.
        bar.setLevel(-200f);
        assertEquals(1f, bar.getRatio(), 0f);
        bar.setLevel(50f);
        assertEquals(0f, bar.getRatio(), 0f);

        bar.setLevel(-30f);
        SliderValue restored = (SliderValue) SliderValue.SERIALIZER.restore(SliderValue.SERIALIZER.save(value -> true, bar));
        assertEquals(0.25f, restored.getRatio(), 1e-6f);
    }

    @Test
    public void animatedContentSizesToItsLargestChildAndCentresTheOthers() {
        // AnimatedContent's measure policy with a centred content alignment.
        RowMeasurePolicy policy = new RowMeasurePolicy();
        policy.stateHolder = new DelegatingProvider();
        policy.stateHolder.settings = new BiasAlignment(0f, 0f);
        policy.stateHolder.holder = StateFactory.mutableStateOf(null);
        LayoutNode content = new LayoutNode();
        content.setMeasurePolicy(policy);
        LayoutNode leaving = ComposeLayoutsTest.leaf(40, 20);
        LayoutNode entering = ComposeLayoutsTest.leaf(100, 60);
        content.insertAt(0, leaving);
        content.insertAt(1, entering);

        content.measureAndPlace(Constraints.of(0, 300, 0, 300));

        assertEquals(100, content.getWidth());
        assertEquals(60, content.getHeight());
        // The measured size is published for the size transform.
        assertEquals(IntSize.box((100L << 32) | 60), policy.stateHolder.holder.getValue());
        assertEquals(30, leaving.getX());
        assertEquals(20, leaving.getY());
        assertEquals(0, entering.getX());
        assertEquals(0, entering.getY());
    }
}
