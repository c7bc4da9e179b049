/*
 * Checks that the function built with case 27 and three captures leaves the link range as it is,
 * swaps the range after it for one tagged with the merged style at the same 2 to 6 bounds, and
 * leaves a later range unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPodsLambdaTest {
    /** Link styles: only the style range right after the link's own range gets the merged style, in list order. */
    @Test
    public void styleRangeAfterTheLinkTakesTheMergedStyle() {
        SpanRange link = new SpanRange(2, 6, "link", "url");
        SpanRange style = new SpanRange(2, 6, new ValueSet(), "");
        SpanRange later = new SpanRange(2, 6, new ValueSet(), "");
        ValueSet merged = new ValueSet();
        HuaweiPodsLambda replace = new HuaweiPodsLambda(27);
        replace.capture1 = new BooleanRef();
        replace.capture2 = link;
        replace.capture3 = merged;

        // Order matters: style and later are alike, so which one gets replaced depends on state
        // kept across calls.
        assertSame(link, replace.invoke(link));
        SpanRange replaced = (SpanRange) replace.invoke(style);
        assertSame(merged, replaced.tag);
        assertEquals(2, replaced.start);
        assertEquals(6, replaced.end);
        assertSame(later, replace.invoke(later));
    }
}
