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
}
