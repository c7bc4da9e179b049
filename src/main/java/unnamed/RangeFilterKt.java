/*
 * Selects the spans of a text that fall in a character range, optionally filtered by a tag
 * predicate, and rebases their offsets to the start of that range. An empty range, or a text
 * without spans, yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class RangeFilterKt {
   public static final TextSpan EMPTY = new TextSpan("");

   /**
    * A predicate that returns false drops the span; a null predicate keeps every span.
    */
   public static final List filterRanges(TextSpan text, int start, int end, Function1 predicate) {
      if (start != end) {
         List spans = text.spans;
         if (spans == null) {
            return null;
         }

         ArrayList result;
         // A range that starts after 0 or ends before the text length needs clamping. For example,
         // range 4 to 10 and span 2 to 6 clamp to 4 to 6, which is stored as 0 to 2.
         if (start != 0 || end < text.text.length()) {
            result = new ArrayList(spans.size());
            int size = spans.size();

            for (int i = 0; i < size; i++) {
               SpanRange span = (SpanRange) spans.get(i);
               boolean keep = false;
               boolean rejected;
               if (predicate != null) {
                  rejected = ((Boolean) predicate.invoke(span.tag)).booleanValue() ^ true;
               } else {
                  rejected = false;
               }

               if (!rejected && intersects(start, end, span.start, span.end)) {
                  keep = true;
               }

               if (keep) {
                  String label = span.label;
                  Object tag = span.tag;
                  int clampedStart = RangesKt.coerceIn(span.start, start, end);
                  int clampedEnd = RangesKt.coerceIn(span.end, start, end);
                  result.add(new SpanRange(clampedStart - start, clampedEnd - start, tag, label));
               }
            }

            return result;
         }

         // The range covers the whole text, so spans only need filtering by the predicate
         if (predicate == null) {
            // The original list is returned unchanged when nothing needs filtering.
            return spans;
         }

         result = new ArrayList(spans.size());
         int count = spans.size();

         for (int i = 0; i < count; i++) {
            Object span = spans.get(i);
            if ((Boolean) predicate.invoke(((SpanRange) span).tag)) {
               result.add(span);
            }
         }

         return result;
      } else {
         return null;
      }
   }

   /**
    * Two ranges overlap when each starts before the other ends. An empty range also counts when
    * both start at the same offset, e.g. 3 to 3 against 3 to 6 is true even though the first test
    * fails.
    */
   public static final boolean intersects(int start, int end, int otherStart, int otherEnd) {
      return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
   }
}
